package app.preferences3

import android.content.Context
import android.content.SharedPreferences
import ru.belmevo.commonstorage.data.preferences.BasePreferencesStorage

/**
 * Supplies BasePreferencesStorage with the app-private SharedPreferences file
 * "pref_user_independent_file", looked up from the context on each createPreferences call. The
 * distinct name keeps it a separate file.
 */
class UserIndependentPreferencesStorage(context: Context) :
    BasePreferencesStorage(context) {

    override fun createPreferences(): SharedPreferences {
        return context.getSharedPreferences(
            "pref_user_independent_file",
            Context.MODE_PRIVATE
        )
    }
}
