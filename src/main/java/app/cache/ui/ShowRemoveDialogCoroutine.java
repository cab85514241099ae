/*
 * Coroutine that asks the user to confirm removal of one symbol and deletes it if the user
 * approves. CustomFragment launches it from its bus consumer. The body checks that the fragment is
 * showing, then builds an AlertDialog with a string-resource title and the symbol as its message.
 * OK launches a second coroutine that binds the name as the only argument of the DAO's delete
 * statement and runs it inside a transaction. Cancel uses the shared no-op listener. Neither
 * coroutine suspends.
 */
package app.cache.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import app.search.db.SymbolDao;
import app.search.db.SymbolDaoImpl;

import soo.project.Symbols.App;
import soo.project.Symbols.db.SymbolDatabase;

@DebugMetadata(c = "soo.project.Symbols.CustomFragment$onCreateView$1$1", f = "CustomFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowRemoveDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the scope passed to create; the body does not read it.
    public CoroutineScope scope;
    // The name shown as the dialog message and bound into the delete when OK is pressed.
    public final String symbolName;
    // Fragment that supplies the visibility state, the context and the strings.
    public final CustomFragment owner;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Fragment fragment = this.owner;
        View view;
        // Only shows the dialog while the fragment is added, not hidden and its view is visible.
        boolean visible = fragment.isAdded() && !fragment.isHidden() && (view = fragment.getView()) != null && view.getWindowToken() != null
                && fragment.getView().getVisibility() == View.VISIBLE;
        // A null window token means the view is not attached to a window, so no dialog is shown
        // then.
        if (visible) {
            // The context is present while the fragment is added, which was checked above; a null
            // here throws.
            Context context = this.owner.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
            String title = this.owner.getString(soo.project.Symbols.R.string.alert_title_remove);
            // The builder's params are written directly, setting the same title and message fields
            // that setTitle and setMessage fill.
            AlertController.AlertParams titleParams = builder.P;
            titleParams.mTitle = title;
            titleParams.mMessage = this.symbolName;
            String cancelText = this.owner.getString(soo.project.Symbols.R.string.cancel);
            // Cancel does nothing by itself; AlertDialog closes after any of its buttons'
            // listeners run.
            NoOpClickListener cancelListener = NoOpClickListener.INSTANCE;
            AlertController.AlertParams cancelParams = builder.P;
            cancelParams.mNegativeButtonText = cancelText;
            cancelParams.mNegativeButtonListener = cancelListener;
            // Runs on the main thread when OK is tapped; it only launches the delete and returns.
            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    @DebugMetadata(c = "soo.project.Symbols.CustomFragment$onCreateView$1$1$2$1", f = "CustomFragment.kt", l = {}, m = "invokeSuspend")
                    final class DeleteSymbolCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                        // Receives the scope passed to create; the body does not read it.
                        public CoroutineScope scope;

                        @Override
                        public final Object invokeSuspend(Object result) {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            ResultKt.throwOnFailure(result);
                            SymbolDatabase companion = SymbolDatabase.INSTANCE;
                            // If the database or the DAO is null, the coroutine ends without
                            // deleting.
                            SymbolDatabase database = SymbolDatabase.getInstance(App.getInstance());
                            if (database != null) {
                                SymbolDao dao = database.symbolDao();
                                if (dao != null) {
                                    String symbol = ShowRemoveDialogCoroutine.this.symbolName;
                                    Intrinsics.checkNotNullExpressionValue(symbol, "it");
                                    SymbolDaoImpl daoImpl = (SymbolDaoImpl) dao;
                                    // acquire returns the shared cached statement, or a new one if
                                    // the cached statement is in use. The shared one must be
                                    // handed back through release or the lock reset below.
                                    androidx.sqlite.db.framework.FrameworkSQLiteStatement statement = daoImpl.deletionAdapter.acquire();
                                    daoImpl.database.beginTransaction();
                                    try {
                                        // Binds the symbol as the first argument; SQLite argument
                                        // indexes start at 1.
                                        statement.program.bindString(1, symbol);
                                        // Runs the statement; the returned count of changed rows
                                        // is not used.
                                        statement.delegate.executeUpdateDelete();
                                        daoImpl.database.setTransactionSuccessful();
                                    } catch (Throwable error) {
                                        daoImpl.database.endTransaction();
                                        daoImpl.deletionAdapter.release(statement);
                                        throw error;
                                    }
                                    // Ends the transaction after setTransactionSuccessful has marked it successful, which
                                    // commits the delete.
                                    daoImpl.database.endTransaction();
                                    // Hands the shared statement back once the deletion is done.
                                    androidx.room.SharedSQLiteStatement deletion = daoImpl.deletionAdapter;
                                    // Only the cached statement holds the lock; a statement
                                    // created because the cache was busy needs no reset.
                                    if (statement == deletion.statement) {
                                        deletion.lock.set(false);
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
                            // create builds a new instance bound to the given completion; it reads
                            // symbolName from the enclosing coroutine when it runs.
                            DeleteSymbolCoroutine coroutine = new DeleteSymbolCoroutine(completion);
                            coroutine.scope = (CoroutineScope) value;
                            return (Continuation<Unit>) (Continuation) coroutine;
                        }

                        @Override
                        public final Object invoke(Object value, Object completion) {
                            return ((DeleteSymbolCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                        }

                        DeleteSymbolCoroutine(Continuation completion) {
                            super(2, completion);
                        }
                    }

                    // Launched on GlobalScope, not the fragment scope, so the delete still runs after the
                    // fragment is gone.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteSymbolCoroutine(null));
                }
            };
            AlertController.AlertParams okParams = builder.P;
            // The positive label is a literal string, while the title and the cancel label come
            // from resources.
            okParams.mPositiveButtonText = "Okay";
            okParams.mPositiveButtonListener = okListener;
            // create builds the dialog from the params and show displays it; nothing here keeps a
            // reference to the dialog.
            builder.create().show();
        }

        // Returns Unit whether or not a dialog was shown, so a request made while the fragment is
        // hidden or detached is dropped.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        // create copies owner and symbolName into a new instance bound to the given completion.
        ShowRemoveDialogCoroutine coroutine = new ShowRemoveDialogCoroutine(this.owner, this.symbolName, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ShowRemoveDialogCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Arity 2 matches the Function2 shape of scope plus continuation.
    public ShowRemoveDialogCoroutine(CustomFragment owner, String symbolName, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.symbolName = symbolName;
    }
}
