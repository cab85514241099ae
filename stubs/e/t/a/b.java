// Stand-in for SupportSQLiteDatabase (R8 name e.t.a.b).
package e.t.a;

public interface b {
}
