package app.cache.ui;

import android.text.Editable;

import g.d.b.a.g.a.dn;

import app.search.db.SymbolDao;
import app.search.db.SymbolDaoImpl;
import app.search.db.SymbolEntity;

import soo.project.Symbols.App;
import soo.project.Symbols.db.SymbolDatabase;

/**
 * Writes one typed symbol to the symbols table.
 */
@i.m.i.a.e_2(c = "soo.project.Symbols.CustomFragment$addTextDialog$2$2$1", f = "CustomFragment.kt", l = {}, m = "invokeSuspend")
public final class InsertSymbolCoroutine extends i.m.i.a.h_2 implements i.o.b.c {
    public d.a.s scope;
    public final Editable text;

    @Override
    public final Object c(Object result) {
        i.m.h.a suspended = i.m.h.a.COROUTINE_SUSPENDED;
        dn.e(result);
        SymbolDatabase companion = SymbolDatabase.INSTANCE;
        // With no database or DAO available, nothing is stored and the coroutine still completes.
        SymbolDatabase database = SymbolDatabase.getInstance(App.getInstance());
        if (database != null) {
            SymbolDao dao = database.symbolDao();
            if (dao != null) {
                // A null id is passed with the entity, leaving the key to the database.
                SymbolEntity entity = new SymbolEntity(null, this.text.toString());
                SymbolDaoImpl daoImpl = (SymbolDaoImpl) dao;
                // Begins a transaction; g marks it successful and d ends it, so a failed insert is
                // rolled back.
                daoImpl.database.c();
                try {
                    daoImpl.insertionAdapter.a(entity);
                    daoImpl.database.g();
                } finally {
                    // Always runs, so the transaction is ended even when the insert throws.
                    daoImpl.database.d();
                }
            }
        }

        return i.k_2.a;
    }

    @Override
    public final i.m.c<i.k_2> a(Object value, i.m.c<?> completion) {
        if (completion == null) {
            i.o.c.h_2.a("completion");
            throw null;
        }
        // Builds a fresh instance for each launch, so the text captured here is reused and state
        // is not shared.
        InsertSymbolCoroutine coroutine = new InsertSymbolCoroutine(this.text, completion);
        coroutine.scope = (d.a.s) value;
        return (i.m.c<i.k_2>) (i.m.c) coroutine;
    }

    @Override
    public final Object a(Object value, Object completion) {
        return ((InsertSymbolCoroutine) (Object) a(value, (i.m.c) completion)).c(i.k_2.a);
    }

    public InsertSymbolCoroutine(Editable text, i.m.c completion) {
        super(2, completion);
        this.text = text;
    }
}
