/*
 * Bundles the regular secure preferences storage and the user-independent one so both travel
 * together.
 */
package app.preferences5

import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage

class PreferenceStorages(
    val regularPreferenceStorage: SecurePreferencesStorage,
    val userIndependentPreferenceStorage: UserIndependentPreferencesStorage
)
