package soo.project.Symbols.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.search.db.SearchDao;
import app.search.db.SymbolDao;

/**
 * The app's database: the symbols of the custom tab and the search entries.
 */
public abstract class SymbolDatabase extends RoomDatabase {
    public static SymbolDatabase INSTANCE;

    public abstract SymbolDao symbolDao();

    public abstract SearchDao searchDao();

    public static synchronized SymbolDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SymbolDatabase_Impl(context.getApplicationContext());
        }
        return INSTANCE;
    }
}
