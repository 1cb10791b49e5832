/*
 * Keeps the SDK settings wrapper and supplies SharedPreferences that SettingsPrefsProvider creates
 * on the first read of preferences, then reuses.
 */
package app.feedback.ui

import android.app.Application
import android.content.SharedPreferences
import xyz.dramenia.SettingsPrefsProvider

class PreferencesHolder(
    applicationContext: Application,
    val sdkSettings: SdkSettingsWrapper
) {

    private val preferencesLazy: Lazy<SharedPreferences> = lazy(
        SettingsPrefsProvider(applicationContext)
    )

    val preferences: SharedPreferences
        get() = preferencesLazy.value
}
