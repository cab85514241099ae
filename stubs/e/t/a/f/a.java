// Stand-in for FrameworkSQLiteDatabase (R8 name e.t.a.f.a): the framework SQLiteDatabase in f.
package e.t.a.f;

import android.database.sqlite.SQLiteDatabase;

public class a implements e.t.a.b {
    public final SQLiteDatabase f;

    public a(SQLiteDatabase f) {
        this.f = f;
    }
}
