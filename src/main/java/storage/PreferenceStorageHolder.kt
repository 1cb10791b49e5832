/*
 * Wraps one SecurePreferencesStorage instance so that it can be passed around as a single holder
 * object.
 */
package storage

import app.preferences3.SecurePreferencesStorage

class PreferenceStorageHolder(
   val regularPreferenceStorage: SecurePreferencesStorage
)
