package soo.project.Symbols.db;

import android.content.Context;

import app.search.db.SearchDao;
import app.search.db.SearchDaoImpl;
import app.search.db.SymbolDao;
import app.search.db.SymbolDaoImpl;
import app.search.db.SymbolDatabaseCallback;

/**
 * Opens symbols.db, whose tables SymbolDatabaseCallback makes, and hands out its DAOs.
 */
public final class SymbolDatabase_Impl extends SymbolDatabase {
    private final SymbolDao symbolDao = new SymbolDaoImpl(this);
    private final SearchDao searchDao = new SearchDaoImpl(this);

    public SymbolDatabase_Impl(Context context) {
        open(context, "symbols.db", new SymbolDatabaseCallback(this, 1));
    }

    @Override
    public SymbolDao symbolDao() {
        return symbolDao;
    }

    @Override
    public SearchDao searchDao() {
        return searchDao;
    }
}
