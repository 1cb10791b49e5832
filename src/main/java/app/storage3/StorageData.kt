package app.storage3

import com.google.gson.JsonObject as p_2

/**
 * Every field has a default, so StorageData() gives null lists and hitLimit false.
 */
data class StorageData(
    val data: List<p_2>? = null,
    val indexes: List<Int>? = null,
    val obsoleteIndexes: ArrayList<Int>? = null,

    val hitLimit: Boolean = false
)
