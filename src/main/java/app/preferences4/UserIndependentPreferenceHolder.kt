/*
 * Holds a single UserIndependentPreferencesStorage as a read-only property.
 */
package app.preferences4

import app.preferences3.UserIndependentPreferencesStorage

class UserIndependentPreferenceHolder(
    val userIndependentPreferenceStorage: UserIndependentPreferencesStorage
)
