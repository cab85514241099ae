package app.cache.util

import android.content.SharedPreferences
import android.preference.PreferenceManager
import org.json.JSONArray
import soo.project.Symbols.App

/**
 * The app's saved values, in the default shared preferences.
 */
object Prefs {

    private val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(App.context)

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getStringList(key: String): MutableList<String> {
        val array = JSONArray(prefs.getString(key, "[]"))
        return MutableList(array.length()) { array.getString(it) }
    }

    fun putStringList(key: String, values: List<String>) =
        prefs.edit().putString(key, JSONArray(values).toString()).apply()
}
