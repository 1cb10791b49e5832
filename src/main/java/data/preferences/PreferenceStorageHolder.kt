/*
 * Holds one SecurePreferencesStorage, exposed as regularPreferenceStorage, for callers to share.
 */
package data.preferences

import app.preferences3.SecurePreferencesStorage

class PreferenceStorageHolder(
    val regularPreferenceStorage: SecurePreferencesStorage
)
