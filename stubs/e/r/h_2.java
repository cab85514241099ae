// Stand-in for Room's RoomOpenHelper (R8 name e.r.h_2), holding only its Delegate.
package e.r;

public class h_2 {
    /** Creates the tables of a new database. */
    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void a(e.t.a.b db);
    }
}
