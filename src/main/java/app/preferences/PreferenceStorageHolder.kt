package app.preferences

import app.preferences3.UserIndependentPreferencesStorage

/**
 * Only holds the user-independent storage and adds no behaviour of its own.
 */
class PreferenceStorageHolder(
    val userIndependentPreferenceStorage: UserIndependentPreferencesStorage
)
