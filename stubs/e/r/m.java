// Stand-in for Room's SharedSQLiteStatement (R8 name e.r.m): one compiled statement shared
// between callers, handed out by a() and given back by a(statement).
package e.r;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class m {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final g_2 b;
    public volatile e.t.a.f.e_2 c;

    public m(g_2 database) {
        this.b = database;
    }

    /** The SQL of the statement. */
    public abstract String c();

    /** Acquires the shared statement, or a new one while the shared one is in use. */
    public e.t.a.f.e_2 a() {
        b.wrote(c());
        if (!a.compareAndSet(false, true)) {
            return new e.t.a.f.e_2(b.db().compileStatement(c()));
        }
        if (c == null) {
            c = new e.t.a.f.e_2(b.db().compileStatement(c()));
        }
        return c;
    }

    /** Releases a statement from a(). */
    public void a(e.t.a.f.e_2 statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
