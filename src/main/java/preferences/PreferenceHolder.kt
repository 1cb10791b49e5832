package preferences

import app.preferences3.UserIndependentPreferencesStorage

/**
 * Exposes the user-independent preferences storage as one public property.
 */
class PreferenceHolder(
    val userIndependentPreferenceStorage: UserIndependentPreferencesStorage
)
