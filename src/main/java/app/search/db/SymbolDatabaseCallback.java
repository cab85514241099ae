/*
 * Room open-helper delegate for the symbols database; the version given to the constructor goes to
 * the base delegate. createAllTables builds the symbols and search tables, each with an
 * autoincrement id and NOT NULL text columns. It also builds room_master_table, which stores the
 * schema identity hash in row 42.
 */
package app.search.db;

import soo.project.Symbols.db.SymbolDatabase_Impl;

public class SymbolDatabaseCallback extends androidx.room.RoomOpenHelper.Delegate {

    public final SymbolDatabase_Impl database;

    // Creates the tables and stores the schema identity hash.
    @Override
    public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        ((androidx.sqlite.db.framework.FrameworkSQLiteDatabase)db).delegate.execSQL("CREATE TABLE IF NOT EXISTS `symbols` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `symbol` TEXT NOT NULL)");
        ((androidx.sqlite.db.framework.FrameworkSQLiteDatabase)db).delegate.execSQL("CREATE TABLE IF NOT EXISTS `search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `country` TEXT NOT NULL)");
        ((androidx.sqlite.db.framework.FrameworkSQLiteDatabase)db).delegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((androidx.sqlite.db.framework.FrameworkSQLiteDatabase)db).delegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"95c4d60dac05e347883d8b1ae40f35ff\")");
    }

    public SymbolDatabaseCallback(SymbolDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

}
