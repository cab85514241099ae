/*
 * RxJava mapping function that turns a List of SymbolEntity into a new ArrayList of their symbol
 * strings, keeping their order and duplicates; a null list throws.
 */
package app.cache.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import app.search.db.SymbolEntity;
import io.reactivex.functions.Function;

public final class SymbolNameMapper<T, R> implements Function<T, R> {
    /**
     * The mapper holds no state, so one shared instance serves every stream.
     */
    public static final SymbolNameMapper INSTANCE;

    @Override
    public Object apply(Object value) {
        Iterable symbols = (List) value;
        if (symbols == null) {
            Intrinsics.checkNotNullParameter(symbols, "it");
            throw null;
        }
        ArrayList names = new ArrayList<>();
        for (SymbolEntity entity : (Iterable<SymbolEntity>) symbols) {
            names.add(entity.symbol);
        }
        return names;
    }

    static {
        SymbolNameMapper mapper = new SymbolNameMapper<>();
        INSTANCE = mapper;
    }
}
