// Stand-in for Room's EntityInsertionAdapter (R8 name e.r.b): binds an entity to the insert
// statement and runs it.
package e.r;

public abstract class b extends m {
    public b(g_2 database) {
        super(database);
    }

    /** Binds the entity's values to the statement. */
    public abstract void a(e.t.a.f.e_2 statement, Object entity);

    /** Inserts one entity. */
    public final void a(Object entity) {
        e.t.a.f.e_2 statement = a();
        try {
            a(statement, entity);
            statement.g.executeInsert();
        } finally {
            a(statement);
        }
    }
}
