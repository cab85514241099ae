// Stand-in for FrameworkSQLiteStatement: program to bind and delegate to execute are the same
// framework SQLiteStatement.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

public class FrameworkSQLiteStatement {
    public final SQLiteStatement program;
    public final SQLiteStatement delegate;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        this.program = statement;
        this.delegate = statement;
    }
}
