/*
 * Groups three preference storages and exposes each one's SharedPreferences through getters. Each
 * getter calls getPreferences on every read, so nothing is cached here.
 */
package app.storage4

import android.content.SharedPreferences
import app.preferences3.NonSecurePreferencesStorage
import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage

class PreferencesStorages(
    val securedPreferencesStorage: SecurePreferencesStorage,
    val regularPreferenceStorage: NonSecurePreferencesStorage,
    val userIndependentPreferenceStorage: UserIndependentPreferencesStorage
) {
    val securedStorage: SharedPreferences
        get() = securedPreferencesStorage.getPreferences()

    /**
     * Returns the secure store, the same one securedStorage returns.
     */
    val preferences: SharedPreferences
        get() = securedPreferencesStorage.getPreferences()

    val regularStorage: SharedPreferences
        get() = regularPreferenceStorage.getPreferences()

    val userIndependentStorage: SharedPreferences
        get() = userIndependentPreferenceStorage.getPreferences()
}
