package preferences3

import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage

/**
 * Holder for preferences
 *
 * @param regularPreferenceStorage user-dependent store
 * @param userIndependentPreferenceStorage user-independent store
 */
class PreferencesHolder(
    val regularPreferenceStorage: SecurePreferencesStorage,
    val userIndependentPreferenceStorage: UserIndependentPreferencesStorage,
)
