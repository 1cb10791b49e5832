/*
 * Supplies BasePreferencesStorage with the app-private SharedPreferences file "pref_file", looked
 * up from the context on each createPreferences call.
 */
package app.preferences3

import android.content.Context
import android.content.SharedPreferences
import ru.belmevo.commonstorage.data.preferences.BasePreferencesStorage

class SecurePreferencesStorage(context: Context) :
    BasePreferencesStorage(context) {

    override fun createPreferences(): SharedPreferences =
        context.getSharedPreferences("pref_file", Context.MODE_PRIVATE)
}
