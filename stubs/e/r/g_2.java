// Stand-in for Room's RoomDatabase (R8 name e.r.g_2): one SQLite file opened through
// android.database.sqlite, transactions, queries, and change notices for live queries.
package e.r;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class g_2 {
    private SQLiteOpenHelper helper;
    private final Map<Runnable, String[]> observers = new ConcurrentHashMap<>();
    private final ThreadLocal<List<String>> written = ThreadLocal.withInitial(ArrayList::new);

    protected void open(Context context, String name, final h_2.a delegate) {
        helper = new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                delegate.a(new e.t.a.f.a(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    /** Begins a transaction. */
    public void c() {
        db().beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void g() {
        db().setTransactionSuccessful();
    }

    /** Ends the transaction; when the outermost one ends, live queries on written tables run again. */
    public void d() {
        SQLiteDatabase db = db();
        db.endTransaction();
        if (db.inTransaction()) return;
        List<String> sql = written.get();
        for (Map.Entry<Runnable, String[]> observer : observers.entrySet()) {
            if (touches(sql, observer.getValue())) observer.getKey().run();
        }
        sql.clear();
    }

    public Cursor a(i_2 query) {
        return db().rawQuery(query.sql, query.args);
    }

    void wrote(String sql) {
        written.get().add(sql.toLowerCase(Locale.ROOT));
    }

    void observe(String[] tables, Runnable observer) {
        observers.put(observer, tables);
    }

    void unobserve(Runnable observer) {
        observers.remove(observer);
    }

    private static boolean touches(List<String> sql, String[] tables) {
        for (String statement : sql) {
            for (String table : tables) {
                if (statement.matches(".*\\b" + table.toLowerCase(Locale.ROOT) + "\\b.*")) return true;
            }
        }
        return false;
    }
}
