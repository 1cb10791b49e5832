/*
 * Each KeyValueStorage call, whether get, put or remove, throws NullPointerException without
 * touching any storage.
 */
package app.storage

import network.KeyValueStorage

class PreferenceStorage : KeyValueStorage {
    override fun getString(key: String): String? {
        throw NullPointerException()
    }

    override fun remove(key: String) {
        throw NullPointerException()
    }

    override fun putString2(key: String, value: String) {
        throw NullPointerException()
    }
}
