/*
 * Data access for the search table over a RoomDatabase passed in. insert runs the insertion
 * adapter inside a transaction, binding the four SearchResult fields to an INSERT OR REPLACE
 * statement, so a row whose id already exists is overwritten. findByDescription runs a
 * parameterised LIKE query limited to one country and maps every cursor row back into a
 * SearchResult.
 */
package app.search.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class SearchDaoImpl implements SearchDao {
    
    public final androidx.room.RoomDatabase database;
    /**
     * This adapter uses a raw type, and its bind method casts each value to SearchResult, so
     * passing any other object fails with a ClassCastException.
     */
    public final androidx.room.EntityInsertionAdapter insertionAdapter;

    public SearchDaoImpl(androidx.room.RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(db) {

            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes below: 1 is id, 2 is name, 3 is
                // description and 4 is country.
                return "INSERT OR REPLACE INTO `search`(`id`,`name`,`description`,`country`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.framework.FrameworkSQLiteStatement statement, Object value) {
                SearchResult res = (SearchResult) value;
                // A null id binds NULL, which SQLite replaces with a fresh key for the INTEGER
                // PRIMARY KEY AUTOINCREMENT column.
                if (res.id == null) {
                    statement.program.bindNull(1);
                } else {
                    statement.program.bindLong(1, (long) res.id);
                }
                if (res.name == null) {
                    statement.program.bindNull(2);
                } else {
                    statement.program.bindString(2, res.name);
                }
                if (res.description == null) {
                    statement.program.bindNull(3);
                } else {
                    statement.program.bindString(3, res.description);
                }
                if (res.country == null) {
                    statement.program.bindNull(4);
                } else {
                    statement.program.bindString(4, res.country);
                }
            }
        };
    }

    /**
     * Rows of one country whose description matches the LIKE pattern, in table order.
     */
    public List<SearchResult> findByDescription(String pattern, String country) {
        // acquire is given 2 to match the two placeholders. The pattern is bound unchanged, so the
        // caller supplies any % or _ wildcards, for example "%star%".
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM search WHERE description LIKE ? AND country = ?", 2);
        statement.bindString(1, pattern);
        statement.bindString(2, country);
        Cursor _cursor = this.database.query(statement);
        try {
            // The list is sized from the cursor's row count, and a query with no matches returns
            // an empty list, not null.
            List<SearchResult> result = new ArrayList<>(_cursor.getCount());
            // Column indexes are looked up once by name, so the column order of SELECT * does not
            // matter, and a missing column throws before any row is read.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
            while (_cursor.moveToNext()) {
                // The id is read as a nullable Integer, while the three text columns go straight
                // to the SearchResult constructor, which throws on a NULL value.
                Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
                result.add(new SearchResult(_tmpId, _cursor.getString(_cursorIndexOfName),
                        _cursor.getString(_cursorIndexOfDescription), _cursor.getString(_cursorIndexOfCountry)));
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query is released even if mapping throws; after
            // release the statement must not be used again.
            _cursor.close();
            statement.release();
        }
    }

    public void insert(SearchResult res) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert((Object) res);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
