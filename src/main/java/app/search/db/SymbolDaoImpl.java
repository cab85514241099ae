package app.search.db;

import e.r.m;

/**
 * Inserts into and deletes from the symbols table.
 */
public final class SymbolDaoImpl implements SymbolDao {
    public final e.r.g_2 database;
    public final e.r.b insertionAdapter;
    public final m deletionAdapter;

    public SymbolDaoImpl(e.r.g_2 db) {
        this.database = db;
        this.insertionAdapter = new e.r.b(db) {
            @Override
            public String c() {
                // OR REPLACE overwrites a row with the same id. Slot 1 is id and slot 2 is symbol.
                return "INSERT OR REPLACE INTO `symbols`(`id`,`symbol`) VALUES (?,?)";
            }

            @Override
            public void a(e.t.a.f.e_2 statement, Object value) {
                SymbolEntity symbol = (SymbolEntity) value;
                // A null id lets autoincrement choose the key.
                if (symbol.id == null) {
                    statement.f.bindNull(1);
                } else {
                    statement.f.bindLong(1, (long) symbol.id);
                }
                if (symbol.symbol == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, symbol.symbol);
                }
            }
        };
        this.deletionAdapter = new m(db) {
            @Override
            public String c() {
                // Deletes by symbol text, so every row with an equal symbol is removed at once.
                return "DELETE FROM symbols WHERE symbol = ?";
            }
        };
    }
}
