/*
 * Immutable row of the symbols table: a nullable id, null before the row is stored, and a required
 * symbol string; the constructor throws when symbol is null.
 */
package app.search.db;

import kotlin.jvm.internal.Intrinsics;

public final class SymbolEntity {

    public final Integer id;
    public final String symbol;

    public SymbolEntity(Integer id, String symbol) {
        if (symbol != null) {
            this.id = id;
            this.symbol = symbol;
        } else {
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            throw null;
        }
    }
}
