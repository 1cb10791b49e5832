/*
 * Removes each key in AuthAccount.storageKeys from the given storage.
 */
package ug

import network.KeyValueStorage

class KeyValueCleaner(
    private val keyValueStorage: KeyValueStorage
) {
    fun clearStoredKeys() = AuthAccount.storageKeys.forEach(keyValueStorage::remove)
}
