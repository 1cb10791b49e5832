/*
 * Supplies BasePreferencesStorage with its own private SharedPreferences file, opened through the
 * storage's context each time createPreferences runs.
 */
package app.preferences4

import android.content.Context
import android.content.SharedPreferences
import ru.belmevo.commonstorage.data.preferences.BasePreferencesStorage

class SbpPreferencesStorage(context: Context) : BasePreferencesStorage(context) {

    override fun createPreferences(): SharedPreferences = context.getSharedPreferences("pref_sbp_data_raw", Context.MODE_PRIVATE)
}
