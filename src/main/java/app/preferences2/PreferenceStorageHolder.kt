/*
 * Wraps a single SecurePreferencesStorage instance so it can be passed around as one holder.
 */
package app.preferences2

import app.preferences3.SecurePreferencesStorage

class PreferenceStorageHolder(
    val regularPreferenceStorage: SecurePreferencesStorage,
)
