/*
 * Fragment that lists stored symbol names in a flow layout and lets the user add or remove them.
 * onCreateView binds the views and subscribes to the event bus, whose String events open a
 * remove-confirmation dialog. It also starts a Room query stream whose name lists reach
 * SymbolListUpdater on the main thread. The add button opens an input dialog whose OK button
 * inserts the text through a coroutine on the IO dispatcher. mJob and disposables track what each
 * view creation starts. onDestroyView cancels the job and clears the disposables, and the next
 * onCreateView makes a new job.
 */
package app.cache.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import io.reactivex.rxkotlin.DisposableKt;

import java.util.concurrent.CancellationException;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.schedulers.Schedulers;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.search.db.SymbolDao;
import app.search.db.SymbolDaoImpl;
import app.search.db.SymbolQueryCallable;
import app.search.layout.ListLayoutBinding;
import app.cache.util.RxEventBus;

import soo.project.Symbols.App;
import soo.project.Symbols.db.SymbolDatabase;
import soo.project.Symbols.util.ViewsKt;

public final class CustomFragment extends Fragment implements CoroutineScope {
    /**
     * Parent job of every coroutine started in this scope; replaced in each onCreateView and
     * cancelled in onDestroyView.
     */
    public Job mJob;
    /**
     * Holds the bus registration and the query subscription of the current view. It is created
     * once in the constructor because the fragment can create its view more than once.
     */
    public CompositeDisposable disposables;
    /**
     * binding, recycler and addButton are all assigned in onCreateView; reading them through the
     * checks below before that throws an uninitialized-property error.
     */
    public ListLayoutBinding binding;
    public RecyclerView recycler;
    public Button addButton;
    public StringListAdapter adapter;

    @Override
    public CoroutineContext getCoroutineContext() {
        // The scope uses the main dispatcher plus mJob; calling this before mJob is set throws.
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        Job job = this.mJob;
        if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mJob");
            throw null;
        } else {
            return dispatcher.plus(job);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails at once with a parameter-null error, before any view work.
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // Inflates without a parent, so the root is not attached here. It is cast to LinearLayout
        // below, which throws ClassCastException if the layout's root is another type.
        View root = inflater.inflate(soo.project.Symbols.R.layout.custom_fragment, null, false);
        // Both required views are looked up by id; a missing one ends in the NullPointerException
        // that names that id at the bottom of the method.
        Button foundButton = (Button) root.findViewById(soo.project.Symbols.R.id.addButton);
        if (foundButton != null) {
            RecyclerView foundRecycler = (RecyclerView) root.findViewById(soo.project.Symbols.R.id.recycler);
            if (foundRecycler != null) {
                // The binding groups root, button and list; the recycler and addButton fields are
                // copied from its recyclerView and actionButton fields.
                ListLayoutBinding inflated = new ListLayoutBinding((LinearLayout) root, foundButton, foundRecycler);
                Intrinsics.checkNotNullExpressionValue(inflated, "CustomFragmentBinding.inflate(inflater)");
                this.binding = inflated;
                RecyclerView boundRecycler = inflated.recyclerView;
                Intrinsics.checkNotNullExpressionValue(boundRecycler, "binding.recycler");
                this.recycler = boundRecycler;
                ListLayoutBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    Button boundButton = currentBinding.actionButton;
                    Intrinsics.checkNotNullExpressionValue(boundButton, "binding.addButton");
                    this.addButton = boundButton;
                    // Each symbol sent on the bus asks for confirmation before it is removed.
                    Disposable registration = RxEventBus.instance.register(new Consumer() {
                        @Override
                        public void accept(Object event) {
                            // Events are cast to String, so a non-String value on the bus throws
                            // ClassCastException inside the consumer.
                            String symbolName = (String) event;
                            // Launched in this fragment's scope, so the dialog coroutine runs on
                            // the main dispatcher under mJob and is cancelled with it;
                            // EmptyCoroutineContext adds nothing to that context.
                            BuildersKt.launch(CustomFragment.this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowRemoveDialogCoroutine(CustomFragment.this, symbolName, null));
                        }
                    });
                    Intrinsics.checkNotNullExpressionValue(registration, "RxEventBus.instance.regi\u2026}\n            }\n        }");
                    // Adding the registration to disposables ties it to the view, so onDestroyView
                    // stops the bus from reaching a destroyed view.
                    DisposableKt.addTo(registration, this.disposables);
                    // FlowLayoutManager places items left to right and wraps them onto new lines.
                    FlowLayoutManager manager = new FlowLayoutManager();
                    // Passes 6 to FlowLayoutManager.maxItemsPerLine before the manager is set on the list.
                    manager.maxItemsPerLine(6);
                    RecyclerView recyclerView = this.recycler;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recycler");
                        throw null;
                    } else {
                        recyclerView.setLayoutManager(manager);
                        // Created here, before any coroutine is launched in this scope, since getCoroutineContext()
                        // and the add dialog need it.
                        this.mJob = JobKt.Job(null);
                        SymbolDatabase databaseCompanion = SymbolDatabase.INSTANCE;
                        // If getInstance or symbolDao returns null, no query stream is started and
                        // the list gets no data, but the add button below is still wired.
                        SymbolDatabase database = SymbolDatabase.getInstance(App.getInstance());
                        if (database != null) {
                            SymbolDao dao = database.symbolDao();
                            if (dao != null) {
                                // Cast to SymbolDaoImpl to reach its database field directly; any
                                // other SymbolDao implementation would fail the cast.
                                SymbolDaoImpl daoImpl = (SymbolDaoImpl) dao;
                                // The query has no bind arguments, hence the argument count 0.
                                androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * From symbols", 0);
                                // RxRoom.createFlowable runs the callable on subscribe and again
                                // whenever the symbols table is invalidated, so each insert or
                                // delete there emits a fresh result list.
                                Flowable symbols = androidx.room.RxRoom.createFlowable(daoImpl.database, new String[]{"symbols"}, new SymbolQueryCallable(daoImpl, query));
                                SymbolNameMapper mapper = SymbolNameMapper.INSTANCE;
                                ObjectHelper.requireNonNull(mapper, "mapper is null");
                                // Each emitted List of SymbolEntity becomes a list of their symbol
                                // strings; for example, rows with symbols "A" and "B" map to ["A",
                                // "B"].
                                FlowableMap names = new FlowableMap<>(symbols, mapper);
                                Scheduler workScheduler = Schedulers.io();
                                ObjectHelper.requireNonNull(workScheduler, "scheduler is null");
                                // Passes true unless the source is of type FlowableCreate; this
                                // decides how item requests reach the source.
                                boolean requestOn = !((Object) names instanceof FlowableCreate);
                                ObjectHelper.requireNonNull(workScheduler, "scheduler is null");
                                // Query and mapping run on the io scheduler.
                                FlowableSubscribeOn subscribedOn = new FlowableSubscribeOn<>(names, workScheduler, requestOn);
                                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                                if (mainScheduler == null) {
                                    throw new NullPointerException("scheduler == null");
                                }

                                // Flowable.bufferSize() is the default prefetch for the hop to the
                                // main thread. With delayError false below, an error reaches the
                                // subscriber without waiting for lists still queued.
                                int bufferSize = Flowable.bufferSize();
                                ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
                                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                                // Results are handed to the main thread scheduler before they
                                // reach the list updater.
                                Flowable observedOn = new FlowableObserveOn<>(subscribedOn, mainScheduler, false, bufferSize);
                                // SymbolListUpdater gets each name list on the main thread, with
                                // this fragment as its owner.
                                SymbolListUpdater onNext = new SymbolListUpdater<>(this);
                                // Errors go to Functions.ON_ERROR_MISSING, which hands them to
                                // RxJava's global error handler instead of handling them here.
                                Consumer onError = Functions.ON_ERROR_MISSING;
                                Action onComplete = Functions.EMPTY_ACTION;
                                // RequestMax asks the upstream for an unbounded number of items,
                                // so only the observeOn buffer limits flow.
                                FlowableInternalHelper.RequestMax onSubscribe = FlowableInternalHelper.RequestMax.INSTANCE;
                                ObjectHelper.requireNonNull(onNext, "onNext is null");
                                ObjectHelper.requireNonNull(onError, "onError is null");
                                ObjectHelper.requireNonNull(onComplete, "onComplete is null");
                                ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
                                LambdaSubscriber subscriber = new LambdaSubscriber<>(onNext, onError, onComplete, onSubscribe);
                                // Subscribing starts the query on the io scheduler; the stream
                                // keeps emitting until the subscriber is disposed.
                                observedOn.subscribe(subscriber);
                                // Registered with disposables so onDestroyView stops the table
                                // stream.
                                DisposableKt.addTo(subscriber, this.disposables);
                            }
                        }

                        Button button = this.addButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addButton");
                            throw null;
                        } else {
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View it) {
                                    CustomFragment fragment = CustomFragment.this;
                                    if (fragment == null) {
                                        throw null;
                                    } else {
                                        // Theme id 0 makes the dialog take its default theme from
                                        // the context.
                                        androidx.appcompat.app.AppCompatDialog dialog = new androidx.appcompat.app.AppCompatDialog(fragment.getContext(), 0);
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            // Sets a transparent window background, so the default
                                            // dialog window background is not drawn.
                                            window.setBackgroundDrawableResource(soo.project.Symbols.R.color.transparent);
                                        }

                                        dialog.setContentView(soo.project.Symbols.R.layout.input_text_dialog);
                                        // Both listeners hide the keyboard from the fragment's
                                        // view; a cancel also leads to a dismiss, so both can run
                                        // for one close.
                                        dialog.setOnCancelListener(new DialogCancelListener(fragment));
                                        dialog.setOnDismissListener(new DialogDismissListener(fragment));
                                        dialog.show();
                                        // Any of these three lookups may return null. Each use
                                        // below is guarded, and a null OK button only leaves the
                                        // watcher with nothing to toggle.
                                        EditText dialogInput = (EditText) dialog.findViewById(soo.project.Symbols.R.id.inputText);
                                        Button okButton = (Button) dialog.findViewById(soo.project.Symbols.R.id.ok_button);
                                        Button cancelButton = (Button) dialog.findViewById(soo.project.Symbols.R.id.cancel_button);
                                        if (dialogInput != null) {
                                            // The watcher turns OK on only while the input holds
                                            // text after an edit.
                                            dialogInput.addTextChangedListener(new ButtonEnablingWatcher(okButton));
                                            // Focus is requested first so the keyboard opens for
                                            // this field.
                                            dialogInput.requestFocus();
                                            ViewsKt.showKeyboard(dialogInput);
                                        }

                                        if (okButton != null) {
                                            // OK inserts non-empty text and dismisses; with a null
                                            // dialogInput that listener throws when clicked.
                                            okButton.setOnClickListener(new TextInputConfirmListener(fragment, dialogInput, dialog));
                                        }

                                        if (cancelButton != null) {
                                            cancelButton.setOnClickListener(new CancelDialogClickListener(dialog));
                                        }
                                    }
                                }
                            });
                            ListLayoutBinding finalBinding = this.binding;
                            if (finalBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                return finalBinding.rootView;
                            }
                        }
                    }
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat("recycler"));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat("addButton"));
        }
    }

    @Override
    public void onDestroyView() {
        // Runs the base bookkeeping for view teardown first.
        super.onDestroyView();
        Job job = this.mJob;
        if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mJob");
            throw null;
        } else {
            // Cancelling the parent job cancels every coroutine launched in this scope, including
            // inserts and remove dialogs not yet run.
            job.cancel((CancellationException) null);
            // clear disposes the bus registration and the query subscription but keeps the
            // container usable for the next onCreateView.
            this.disposables.clear();
        }
    }

    public CustomFragment() {
        this.disposables = new CompositeDisposable();
    }
}
