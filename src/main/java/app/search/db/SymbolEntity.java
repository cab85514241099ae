package app.search.db;

/**
 * A row of the symbols table; symbol must be non-null, and id may be null for a new row.
 */
public final class SymbolEntity {

    public final Integer id;
    public final String symbol;

    public SymbolEntity(Integer id, String symbol) {
        if (symbol != null) {
            this.id = id;
            this.symbol = symbol;
        } else {
            i.o.c.h_2.a("symbol");
            throw null;
        }
    }
}
