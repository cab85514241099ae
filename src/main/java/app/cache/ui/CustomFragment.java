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

import d.a.b0;
import d.a.p0;
import d.a.s0;

import g.d.b.a.g.a.dn;

import java.util.concurrent.CancellationException;

import app.search.db.SymbolDao;
import app.search.db.SymbolDaoImpl;
import app.search.db.SymbolQueryCallable;
import app.search.layout.ListLayoutBinding;
import app.cache.util.RxEventBus;

import soo.project.Symbols.App;
import soo.project.Symbols.db.SymbolDatabase;

/**
 * Shows the saved symbols as chips and lets the user add and remove them; its coroutine scope is
 * bound to mJob.
 */
public final class CustomFragment extends Fragment implements d.a.s {
    public p0 mJob;
    public h.a.m.b disposables;
    public ListLayoutBinding binding;
    public RecyclerView recycler;
    public Button addButton;
    public StringListAdapter adapter;

    @Override
    public i.m.e_2 d() {
        // The scope uses the b0.a() dispatcher plus mJob; calling this before mJob is set throws.
        i.m.a dispatcher = b0.a();
        p0 job = this.mJob;
        if (job == null) {
            i.o.c.h_2.b("mJob");
            throw null;
        } else {
            return dispatcher.plus(job);
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            i.o.c.h_2.a("inflater");
            throw null;
        }
        // Inflated without a parent; the returned root is attached by the fragment machinery.
        View root = inflater.inflate(soo.project.Symbols.R.layout.custom_fragment, null, false);
        Button foundButton = (Button) root.findViewById(soo.project.Symbols.R.id.addButton);
        if (foundButton != null) {
            RecyclerView foundRecycler = (RecyclerView) root.findViewById(soo.project.Symbols.R.id.recycler);
            if (foundRecycler != null) {
                ListLayoutBinding inflated = new ListLayoutBinding((LinearLayout) root, foundButton, foundRecycler);
                i.o.c.h_2.a(inflated, "CustomFragmentBinding.inflate(inflater)");
                this.binding = inflated;
                RecyclerView boundRecycler = inflated.recycler;
                i.o.c.h_2.a(boundRecycler, "binding.recycler");
                this.recycler = boundRecycler;
                ListLayoutBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    i.o.c.h_2.b("binding");
                    throw null;
                } else {
                    Button boundButton = currentBinding.addButton;
                    i.o.c.h_2.a(boundButton, "binding.addButton");
                    this.addButton = boundButton;
                    RxEventBus.Companion companion = RxEventBus.Companion;
                    RxEventBus.Companion defaultCompanion = RxEventBus.defaultCompanion;
                    // Each symbol sent on the bus asks for confirmation before it is removed.
                    h.a.m.c registration = RxEventBus.instance.register(new h.a.o.b() {
                        @Override
                        public void a(Object event) {
                            String symbolName = (String) event;
                            // Each removal prompt runs in this fragment's scope and is cancelled
                            // with mJob.
                            dn.a(CustomFragment.this, null, null, new ShowRemoveDialogCoroutine(CustomFragment.this, symbolName, null), 3, null);
                        }
                    });
                    i.o.c.h_2.a(registration, "RxEventBus.instance.regi\u2026}\n            }\n        }");
                    dn.a(registration, this.disposables);
                    FlowLayoutManager manager = new FlowLayoutManager();
                    // Passes 6 to FlowLayoutManager.l before the manager is set on the list.
                    manager.l(6);
                    RecyclerView recyclerView = this.recycler;
                    if (recyclerView == null) {
                        i.o.c.h_2.b("recycler");
                        throw null;
                    } else {
                        recyclerView.setLayoutManager(manager);
                        // Created here, before any coroutine is launched in this scope, since d()
                        // and the add dialog need it.
                        this.mJob = new s0(null);
                        SymbolDatabase databaseCompanion = SymbolDatabase.INSTANCE;
                        SymbolDatabase database = SymbolDatabase.getInstance(App.getInstance());
                        if (database != null) {
                            SymbolDao dao = database.symbolDao();
                            if (dao != null) {
                                SymbolDaoImpl daoImpl = (SymbolDaoImpl) dao;
                                // The query takes no arguments, so the bind count is 0.
                                e.r.i_2 query = e.r.i_2.a("SELECT * From symbols", 0);
                                // Re-runs the query whenever the symbols table changes and emits
                                // the full list each time.
                                h.a.b symbols = e.r.k_2.a(daoImpl.database, new String[]{"symbols"}, new SymbolQueryCallable(daoImpl, query));
                                SymbolNameMapper mapper = SymbolNameMapper.INSTANCE;
                                h.a.p.b.b.a(mapper, "mapper is null");
                                h.a.p.e.a.e_2 names = new h.a.p.e.a.e_2<>(symbols, mapper);
                                h.a.k_2 workScheduler = h.a.q.a.b_3;
                                h.a.p.b.b.a(workScheduler, "scheduler is null");
                                // Passes true unless the source is of type h.a.p.e.a.b; this
                                // decides how item requests reach the source.
                                boolean requestOn = !((Object) names instanceof h.a.p.e.a.b);
                                h.a.p.b.b.a(workScheduler, "scheduler is null");
                                // Query and mapping run on the h.a.q.a.b_3 scheduler.
                                h.a.p.e.a.g_2 subscribedOn = new h.a.p.e.a.g_2<>(names, workScheduler, requestOn);
                                h.a.k_2 mainScheduler = h.a.l.a.a.a_4;
                                if (mainScheduler == null) {
                                    throw new NullPointerException("scheduler == null");
                                }

                                int bufferSize = h.a.b.a;
                                h.a.p.b.b.a(mainScheduler, "scheduler is null");
                                h.a.p.b.b.a(bufferSize, "bufferSize");
                                // Results are handed to the h.a.l.a.a.a_4 scheduler before they
                                // reach the list updater.
                                h.a.b observedOn = new h.a.p.e.a.f_2<>(subscribedOn, mainScheduler, false, bufferSize);
                                SymbolListUpdater onNext = new SymbolListUpdater<>(this);
                                // Uses the library's default error handler; no error handling is
                                // added here.
                                h.a.o.b onError = h.a.p.b.a.d;
                                h.a.o.a onComplete = h.a.p.b.a.b;
                                h.a.p.e.a.d_2 onSubscribe = h.a.p.e.a.d_2.INSTANCE;
                                h.a.p.b.b.a(onNext, "onNext is null");
                                h.a.p.b.b.a(onError, "onError is null");
                                h.a.p.b.b.a(onComplete, "onComplete is null");
                                h.a.p.b.b.a(onSubscribe, "onSubscribe is null");
                                h.a.p.h.c subscriber = new h.a.p.h.c<>(onNext, onError, onComplete, onSubscribe);
                                observedOn.a(subscriber);
                                // Kept in disposables so the query stream stops when the view is
                                // destroyed.
                                dn.a(subscriber, this.disposables);
                            }
                        }

                        Button button = this.addButton;
                        if (button == null) {
                            i.o.c.h_2.b("addButton");
                            throw null;
                        } else {
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View it) {
                                    CustomFragment fragment = CustomFragment.this;
                                    if (fragment == null) {
                                        throw null;
                                    } else {
                                        // Theme 0 gives the dialog the default theme of the
                                        // context.
                                        e.b.k.q dialog = new e.b.k.q(fragment.l(), 0);
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            // Clears the window background so only the dialog
                                            // layout's own shape shows.
                                            window.setBackgroundDrawableResource(soo.project.Symbols.R.color.transparent);
                                        }

                                        dialog.setContentView(soo.project.Symbols.R.layout.input_text_dialog);
                                        dialog.setOnCancelListener(new DialogCancelListener(fragment));
                                        dialog.setOnDismissListener(new DialogDismissListener(fragment));
                                        // Shown before the lookups below, since the content views
                                        // exist only after show.
                                        dialog.show();
                                        EditText dialogInput = (EditText) dialog.findViewById(soo.project.Symbols.R.id.inputText);
                                        Button okButton = (Button) dialog.findViewById(soo.project.Symbols.R.id.ok_button);
                                        Button cancelButton = (Button) dialog.findViewById(soo.project.Symbols.R.id.cancel_button);
                                        if (dialogInput != null) {
                                            // The OK button starts enabled until the first edit,
                                            // so empty text is also checked on confirm.
                                            dialogInput.addTextChangedListener(new ButtonEnablingWatcher(okButton));
                                            dialogInput.requestFocus();
                                            dn.b(dialogInput);
                                        }

                                        if (okButton != null) {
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
                                i.o.c.h_2.b("binding");
                                throw null;
                            } else {
                                return finalBinding.rootLayout;
                            }
                        }
                    }
                }
            } else {
                // The binding needs both views; a layout without them fails here with the missing
                // ID.
                throw new NullPointerException("Missing required view with ID: ".concat("recycler"));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat("addButton"));
        }
    }

    @Override
    public void z() {
        // Runs the base bookkeeping for view teardown by setting J.
        J = true;
        p0 job = this.mJob;
        if (job == null) {
            i.o.c.h_2.b("mJob");
            throw null;
        } else {
            // Cancels coroutines not yet finished, then stops the bus and query streams.
            job.a((CancellationException) null);
            this.disposables.a();
        }
    }

    public CustomFragment() {
        this.disposables = new h.a.m.b();
    }
}
