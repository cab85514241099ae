// Stand-in for Room's RoomSQLiteQuery: a query's SQL and its bound values.
package androidx.room;

public class RoomSQLiteQuery {
    final String sql;
    final String[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    /**
     * A new query every time here; Room reuses pooled ones.
     */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** Binds a value to the 1-based placeholder index. */
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** Releases the query. */
    public void release() {
    }
}
