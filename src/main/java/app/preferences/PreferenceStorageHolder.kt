package app.preferences

import app.preferences3.UserIndependentPreferencesStorage

/**
 * Only holds the user-independent storage.
 */
class PreferenceStorageHolder(
    val userIndependentPreferenceStorage: UserIndependentPreferencesStorage
) {
    /** The storage as the stream repository reads it (preferences.edit(), preferences.getLong(key)). */
    val preferences: UserIndependentPreferencesStorage get() = userIndependentPreferenceStorage
}
