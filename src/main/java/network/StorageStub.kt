package network

/**
 * Stores nothing
 */
class StorageStub : KeyValueStorage {
    override fun putString2(key: String, value: String) {
    }

    /**
     * Always null, because putString2 discards every value.
     */
    override fun getString(key: String): String? = null

    override fun remove(key: String) {
    }
}
