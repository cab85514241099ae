// Stand-in for FrameworkSQLiteStatement (R8 name e.t.a.f.e_2): f to bind and g to execute are
// the same framework SQLiteStatement.
package e.t.a.f;

import android.database.sqlite.SQLiteStatement;

public class e_2 {
    public final SQLiteStatement f;
    public final SQLiteStatement g;

    public e_2(SQLiteStatement statement) {
        this.f = statement;
        this.g = statement;
    }
}
