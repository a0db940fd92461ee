/*
 * Keeps one PrefsManager per preferences file name in a map guarded by the companion's lock, so
 * every getInstance or forName call with the same name returns the same object. Each instance
 * opens its file in private mode from the application that Blankj's Utils holds, and exposes it
 * under three field names. Reads and writes go through getString and put.
 */
package info.cd120.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * Named SharedPreferences (SPUtils role of the utils module); a blank name means "spUtils".
 */
class PrefsManager private constructor(name: String) {

    @JvmField
    val preferences: SharedPreferences = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmField
    val prefs: SharedPreferences = preferences

    @JvmField
    val sp: SharedPreferences = preferences

    /**
     * Both a missing key and a stored null read as an empty string, so callers cannot tell them
     * apart.
     */
    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun put(key: String, value: String?) {
        // apply writes to disk in the background, but reads through this same SharedPreferences
        // object see the new value at once.
        preferences.edit().putString(key, value).apply()
    }

    companion object {
        private val instances = HashMap<String, PrefsManager>()

        @JvmStatic
        @Synchronized
        fun getInstance(name: String): PrefsManager {
            // Whitespace-only names count as blank too and share the default file.
            val spName = if (name.isBlank()) "spUtils" else name
            // getOrPut creates at most one manager per name, and @Synchronized stops two threads
            // from each building one.
            return instances.getOrPut(spName) { PrefsManager(spName) }
        }

        @JvmStatic
        fun forName(name: String): PrefsManager = getInstance(name)
    }
}
