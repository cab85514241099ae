/*
 * Coroutine body that fills the search table from two raw text resources, ko and then es. Each is
 * read as UTF-8 in pairs of lines: the first line is a symbol and the second is its description.
 * Every pair becomes a SearchResult tagged with that resource's code. The body never suspends, and
 * it closes each reader when that reader's end is reached. Any exception, checked ones included,
 * leaves through sneakyThrow. create and invoke make and run a fresh instance bound to the given
 * activity.
 */
package app.cache.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import app.search.db.SearchDao;
import app.search.db.SearchDaoImpl;
import app.search.db.SearchResult;

import soo.project.Symbols.App;
import soo.project.Symbols.MainActivity;
import soo.project.Symbols.db.SymbolDatabase;

@DebugMetadata(c = "soo.project.Symbols.MainActivity$migration2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadSymbolsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the scope passed to create; the body does not read it.
    public CoroutineScope scope;
    // Supplies the Resources from which both raw files are opened.
    public final MainActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // openRawResource throws Resources.NotFoundException if the id has no resource.
            InputStream koStream = this.activity.getResources().openRawResource(soo.project.Symbols.R.raw.ko);
            Intrinsics.checkNotNullExpressionValue(koStream, "resources.openRawResource(R.raw.ko)");
            Charset koCharset = Charsets.UTF_8;
            InputStreamReader koReader = new InputStreamReader(koStream, koCharset);
            BufferedReader koLines;
            // An InputStreamReader is never a BufferedReader, so the else branch always wraps it
            // with an 8192-char buffer.
            if ((Object) koReader instanceof BufferedReader) {
                koLines = (BufferedReader) (Object) koReader;
            } else {
                koLines = new BufferedReader(koReader, 8192);
            }
            // Each entry is a symbol line followed by its description line.
            while (true) {
                // A null first line means the end of the file. With an odd line count, the last
                // symbol gets a null description, and the not-null check below then throws.
                String symbol = koLines.readLine();
                if (symbol == null) {
                    break;
                }
                String description = koLines.readLine();
                SymbolDatabase companion = SymbolDatabase.INSTANCE;
                // The database is looked up again for each pair; a null database or DAO skips that
                // pair, but reading continues.
                SymbolDatabase database = SymbolDatabase.getInstance(App.getInstance());
                if (database != null) {
                    SearchDao searchDao = database.searchDao();
                    if (searchDao != null) {
                        Intrinsics.checkNotNullExpressionValue(description, "description");
                        // Example: the lines "X" and "d" insert a SearchResult built from null,
                        // "X", "d" and "ko".
                        SearchResult entry = new SearchResult(null, symbol, description, "ko");
                        ((SearchDaoImpl) searchDao).insert(entry);
                    }
                }
            }
            // Closing the BufferedReader also closes the wrapped reader and the raw stream.
            koLines.close();

            InputStream esStream = this.activity.getResources().openRawResource(soo.project.Symbols.R.raw.es);
            Intrinsics.checkNotNullExpressionValue(esStream, "resources.openRawResource(R.raw.es)");
            Charset esCharset = Charsets.UTF_8;
            InputStreamReader esReader = new InputStreamReader(esStream, esCharset);
            BufferedReader esLines;
            if ((Object) esReader instanceof BufferedReader) {
                esLines = (BufferedReader) (Object) esReader;
            } else {
                esLines = new BufferedReader(esReader, 8192);
            }
            // Same pair loop for the es resource; reaching its end closes the reader and completes
            // the coroutine.
            while (true) {
                String symbol = esLines.readLine();
                if (symbol == null) {
                    esLines.close();
                    return Unit.INSTANCE;
                }
                String description = esLines.readLine();
                SymbolDatabase companion = SymbolDatabase.INSTANCE;
                SymbolDatabase database = SymbolDatabase.getInstance(App.getInstance());
                if (database != null) {
                    SearchDao searchDao = database.searchDao();
                    if (searchDao != null) {
                        Intrinsics.checkNotNullExpressionValue(description, "description");
                        SearchResult entry = new SearchResult(null, symbol, description, "es");
                        ((SearchDaoImpl) searchDao).insert(entry);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including an IOException from readLine, is rethrown unchanged to
            // whoever resumed the coroutine.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        // create copies the activity into a new instance bound to the given completion.
        LoadSymbolsCoroutine coroutine = new LoadSymbolsCoroutine(this.activity, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadSymbolsCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Arity 2 matches the Function2 shape of scope plus continuation.
    public LoadSymbolsCoroutine(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
