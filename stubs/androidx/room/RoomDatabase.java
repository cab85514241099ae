// Stand-in for Room's RoomDatabase: one SQLite file opened through android.database.sqlite,
// transactions, queries, and change notices for live queries.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class RoomDatabase {
    private SQLiteOpenHelper helper;
    private final Map<Runnable, String[]> observers = new ConcurrentHashMap<>();
    private final ThreadLocal<List<String>> written = ThreadLocal.withInitial(ArrayList::new);

    protected void open(Context context, String name, final RoomOpenHelper.Delegate delegate) {
        helper = new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                delegate.createAllTables(new FrameworkSQLiteDatabase(db));
            }

            // Upgrades do nothing in this stub, while real Room runs the registered migrations and
            // fails when none cover the version change.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    /** Begins a transaction. */
    public void beginTransaction() {
        db().beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    /** Ends the transaction; when the outermost one ends, live queries on written tables run again. */
    public void endTransaction() {
        SQLiteDatabase db = db();
        db.endTransaction();
        if (db.inTransaction()) return;
        List<String> sql = written.get();
        for (Map.Entry<Runnable, String[]> observer : observers.entrySet()) {
            // Observers run right here on the thread that wrote, matched by table names in the SQL
            // text; real Room tracks changes with triggers and notifies asynchronously.
            if (touches(sql, observer.getValue())) observer.getKey().run();
        }
        sql.clear();
    }

    public Cursor query(RoomSQLiteQuery query) {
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
