// Stand-in for SupportSQLiteDatabase.
package androidx.sqlite.db;

/**
 * No methods here, unlike the real interface with execSQL, query and transactions.
 */
public interface SupportSQLiteDatabase {
}
