/*
 * Supplies BasePreferencesStorage with the app-private SharedPreferences file
 * "pref_non_secure_file", looked up from the context on each createPreferences call.
 */
package app.preferences3

import android.content.Context
import android.content.SharedPreferences
import ru.belmevo.commonstorage.data.preferences.BasePreferencesStorage

class NonSecurePreferencesStorage(context: Context) :
    BasePreferencesStorage(context) {

    override fun createPreferences(): SharedPreferences =
        context.getSharedPreferences("pref_non_secure_file", Context.MODE_PRIVATE)
}
