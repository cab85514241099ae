// Stand-in for Room's SharedSQLiteStatement: one compiled statement shared between callers,
// handed out by acquire() and given back by release(statement).
package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public final RoomDatabase database;
    public volatile FrameworkSQLiteStatement statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String createQuery();

    /** Acquires the shared statement, or a new one while the shared one is in use. */
    public FrameworkSQLiteStatement acquire() {
        // No main-thread check here, unlike Room, which throws unless main-thread queries are
        // allowed.
        database.wrote(createQuery());
        if (!lock.compareAndSet(false, true)) {
            return new FrameworkSQLiteStatement(database.db().compileStatement(createQuery()));
        }
        if (statement == null) {
            statement = new FrameworkSQLiteStatement(database.db().compileStatement(createQuery()));
        }
        return statement;
    }

    /** Releases a statement from acquire(). */
    public void release(FrameworkSQLiteStatement statement) {
        if (statement == this.statement) {
            lock.set(false);
        }
    }
}
