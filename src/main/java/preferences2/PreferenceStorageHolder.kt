/*
 * Bundles the regular and user-independent preference storages into one object.
 */
package preferences2

import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage

class PreferenceStorageHolder(
    regularPreferenceStorage: SecurePreferencesStorage,
    userIndependentPreferenceStorage: UserIndependentPreferencesStorage
) {
    @JvmField
    val regularStorage: SecurePreferencesStorage = regularPreferenceStorage

    @JvmField
    val userIndependentStorage: UserIndependentPreferencesStorage = userIndependentPreferenceStorage
}
