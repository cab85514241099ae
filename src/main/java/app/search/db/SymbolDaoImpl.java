/*
 * Builds the prepared statements for the symbols table on a given RoomDatabase. One is an INSERT
 * OR REPLACE adapter that binds a SymbolEntity's id and symbol. The other is a reusable DELETE
 * that removes every row whose symbol equals the bound text. Running them is left to code that
 * uses the public fields.
 */
package app.search.db;

import androidx.room.SharedSQLiteStatement;

public final class SymbolDaoImpl implements SymbolDao {
    public final androidx.room.RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter insertionAdapter;
    public final SharedSQLiteStatement deletionAdapter;

    public SymbolDaoImpl(androidx.room.RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `symbols`(`id`,`symbol`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.framework.FrameworkSQLiteStatement statement, Object value) {
                SymbolEntity symbol = (SymbolEntity) value;
                // A null id binds NULL, so the autoincrement key assigns one, while a set id
                // replaces the row that has that key.
                if (symbol.id == null) {
                    statement.program.bindNull(1);
                } else {
                    statement.program.bindLong(1, (long) symbol.id);
                }
                if (symbol.symbol == null) {
                    statement.program.bindNull(2);
                } else {
                    statement.program.bindString(2, symbol.symbol);
                }
            }
        };
        // SharedSQLiteStatement reuses one compiled statement, so its single ? must be bound again
        // on each use before it is run.
        this.deletionAdapter = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM symbols WHERE symbol = ?";
            }
        };
    }
}
