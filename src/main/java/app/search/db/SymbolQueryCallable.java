/*
 * Callable that runs a prepared query on the database of the SymbolDaoImpl it holds and returns
 * every row as a SymbolEntity in an ArrayList. The cursor is closed after each call, but the query
 * is released only in finalize. So repeated calls run the same statement until the object is
 * collected.
 */
package app.search.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class SymbolQueryCallable implements Callable {
    public final SymbolDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public Object call() {
        Cursor _cursor = dao.database.query(statement);
        try {
            // The raw ArrayList is sized to the row count, and a query with no rows returns an
            // empty list.
            ArrayList result = new ArrayList(_cursor.getCount());

            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
            while (_cursor.moveToNext()) {
                Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                String _tmpSymbol;
                // The symbol is read without a null check, so a NULL value would make the
                // SymbolEntity constructor throw.
                _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                SymbolEntity _item = new SymbolEntity(_tmpId, _tmpSymbol);
                result.add(_item);
            }
            return result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        statement.release();
    }

    public SymbolQueryCallable(SymbolDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
}
