package network

import android.content.Context
import android.content.SharedPreferences

/**
 * Stores data in shared preferences.
 *
 * @param context    Context used to obtain shared preferences.
 * @param prefsName  Shared preferences unique name.
 */
class SharedPreferencesStorage(context: Context, prefsName: String) : KeyValueStorage {
    /**
     * Shared preferences object used to store values.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * A null default makes a missing key return null, as the interface promises.
     */
    override fun getString(key: String): String? = prefs.getString(key, null)

    override fun putString2(key: String, value: String) {
        // apply() writes to disk asynchronously, but getString sees the new value at once.
        prefs.edit().putString(key, value).apply()
    }

    override fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
