/*
 * Returns the private SharedPreferences file ux_sdk_settings on each call; Android caches it per
 * name, so repeated calls share one instance.
 */
package xyz.dramenia

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class SettingsPrefsProvider(private val context: Application) :
    Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences {
        return context.getSharedPreferences(
            "ux_sdk_settings",
            Context.MODE_PRIVATE
        )
    }
}
