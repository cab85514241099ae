// Stand-in for Room's RoomSQLiteQuery (R8 name e.r.i_2): a query's SQL and its bound values.
package e.r;

public class i_2 {
    final String sql;
    final String[] args;

    private i_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static i_2 a(String sql, int argCount) {
        return new i_2(sql, argCount);
    }

    /** Binds a value to the 1-based placeholder index. */
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** Releases the query. */
    public void b() {
    }
}
