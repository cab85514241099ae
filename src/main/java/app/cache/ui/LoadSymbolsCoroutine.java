package app.cache.ui;

import g.d.b.a.g.a.dn;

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

/**
 * Loads the bundled ko and es symbol lists into the search table.
 */
@i.m.i.a.e_2(c = "soo.project.Symbols.MainActivity$migration2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadSymbolsCoroutine extends i.m.i.a.h_2 implements i.o.b.c {
    public d.a.s scope;
    public final MainActivity activity;

    @Override
    public final Object c(Object result) {
        try {
            i.m.h.a suspended = i.m.h.a.COROUTINE_SUSPENDED;
            dn.e(result);
            // Read as pairs of lines; a missing last description fails the null check and stops
            // the load.
            InputStream koStream = this.activity.getResources().openRawResource(soo.project.Symbols.R.raw.ko);
            i.o.c.h_2.a(koStream, "resources.openRawResource(R.raw.ko)");
            Charset koCharset = i.s.a.a;
            InputStreamReader koReader = new InputStreamReader(koStream, koCharset);
            BufferedReader koLines;
            if ((Object) koReader instanceof BufferedReader) {
                koLines = (BufferedReader) (Object) koReader;
            } else {
                // 8192 is the buffer size in characters.
                koLines = new BufferedReader(koReader, 8192);
            }
            // Each entry is a symbol line followed by its description line.
            while (true) {
                String symbol = koLines.readLine();
                if (symbol == null) {
                    break;
                }
                String description = koLines.readLine();
                SymbolDatabase companion = SymbolDatabase.INSTANCE;
                SymbolDatabase database = SymbolDatabase.getInstance(App.getInstance());
                if (database != null) {
                    SearchDao searchDao = database.searchDao();
                    if (searchDao != null) {
                        i.o.c.h_2.a(description, "description");
                        // A null id lets the database choose the key, and "ko" marks the source
                        // list.
                        SearchResult entry = new SearchResult(null, symbol, description, "ko");
                        ((SearchDaoImpl) searchDao).insert(entry);
                    }
                }
            }

            // Runs only after every ko entry is stored, so a ko failure skips es.
            InputStream esStream = this.activity.getResources().openRawResource(soo.project.Symbols.R.raw.es);
            i.o.c.h_2.a(esStream, "resources.openRawResource(R.raw.es)");
            Charset esCharset = i.s.a.a;
            InputStreamReader esReader = new InputStreamReader(esStream, esCharset);
            BufferedReader esLines;
            if ((Object) esReader instanceof BufferedReader) {
                esLines = (BufferedReader) (Object) esReader;
            } else {
                esLines = new BufferedReader(esReader, 8192);
            }
            while (true) {
                String symbol = esLines.readLine();
                if (symbol == null) {
                    // End of the es file ends the whole load with a normal result.
                    return i.k_2.a;
                }
                String description = esLines.readLine();
                SymbolDatabase companion = SymbolDatabase.INSTANCE;
                SymbolDatabase database = SymbolDatabase.getInstance(App.getInstance());
                if (database != null) {
                    SearchDao searchDao = database.searchDao();
                    if (searchDao != null) {
                        i.o.c.h_2.a(description, "description");
                        SearchResult entry = new SearchResult(null, symbol, description, "es");
                        ((SearchDaoImpl) searchDao).insert(entry);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any read error, checked or not, goes to the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final i.m.c<i.k_2> a(Object value, i.m.c<?> completion) {
        if (completion == null) {
            i.o.c.h_2.a("completion");
            throw null;
        }
        LoadSymbolsCoroutine coroutine = new LoadSymbolsCoroutine(this.activity, completion);
        coroutine.scope = (d.a.s) value;
        return (i.m.c<i.k_2>) (i.m.c) coroutine;
    }

    @Override
    public final Object a(Object value, Object completion) {
        return ((LoadSymbolsCoroutine) (Object) a(value, (i.m.c) completion)).c(i.k_2.a);
    }

    public LoadSymbolsCoroutine(MainActivity activity, i.m.c completion) {
        super(2, completion);
        this.activity = activity;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
