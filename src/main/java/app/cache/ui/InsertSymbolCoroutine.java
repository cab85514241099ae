/*
 * Coroutine body that stores the entered text as a new symbol row. TextInputConfirmListener
 * launches it on the IO dispatcher. invoke builds a fresh instance through create and runs
 * invokeSuspend, which gets the database, builds an entity from a null first argument and the
 * text, and inserts it inside a transaction. It never suspends, so one run finishes it and returns
 * Unit.
 */
package app.cache.ui;

import android.text.Editable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.search.db.SymbolDao;
import app.search.db.SymbolDaoImpl;
import app.search.db.SymbolEntity;

import soo.project.Symbols.App;
import soo.project.Symbols.db.SymbolDatabase;

@DebugMetadata(c = "soo.project.Symbols.CustomFragment$addTextDialog$2$2$1", f = "CustomFragment.kt", l = {}, m = "invokeSuspend")
public final class InsertSymbolCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the scope passed to create; the body does not read it.
    public CoroutineScope scope;
    // Kept as the Editable itself and turned into a String with toString only when the body runs,
    // so the stored value is the text at that moment.
    public final Editable text;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        SymbolDatabase companion = SymbolDatabase.INSTANCE;
        // If the database or the DAO is null, nothing is inserted and the coroutine still
        // completes with Unit.
        SymbolDatabase database = SymbolDatabase.getInstance(App.getInstance());
        if (database != null) {
            SymbolDao dao = database.symbolDao();
            if (dao != null) {
                SymbolEntity entity = new SymbolEntity(null, this.text.toString());
                SymbolDaoImpl daoImpl = (SymbolDaoImpl) dao;
                // Begins a transaction; setTransactionSuccessful marks it successful and
                // endTransaction ends it, so a failed insert is rolled back.
                daoImpl.database.beginTransaction();
                try {
                    daoImpl.insertionAdapter.insert(entity);
                    daoImpl.database.setTransactionSuccessful();
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        // create copies text into a new instance bound to the given completion, so each launch
        // runs its own instance.
        InsertSymbolCoroutine coroutine = new InsertSymbolCoroutine(this.text, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((InsertSymbolCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Arity 2 matches the Function2 shape of scope plus continuation.
    public InsertSymbolCoroutine(Editable text, Continuation completion) {
        super(2, completion);
        this.text = text;
    }
}
