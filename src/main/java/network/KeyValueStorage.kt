package network

/**
 * A simple key value storage.
 */
interface KeyValueStorage {
    /**
     * Saves value
     *
     * @param key Key to store value by.
     * @param value Value to store
     */
    fun putString2(key: String, value: String)

    /**
     * Saves value
     *
     * @param key Key to store value by.
     * @param value Nullable value to store. If it is null, the value stored by [key] is removed.
     */
    fun putStringOrRemove(key: String, value: String?) {
        // putString2 accepts only non-null values, so a null value becomes remove(key) instead of
        // being stored.
        if (value != null) {
            putString2(key, value)
        } else {
            remove(key)
        }
    }

    /**
     * Returns saved value or null if there is nothing saved.
     *
     * @param key Key to store value by.
     * @return Value or null
     */
    fun getString(key: String): String?

    /**
     * Removes stored by [key] value.
     *
     * @param key Key to store value by.
     */
    fun remove(key: String)
}
