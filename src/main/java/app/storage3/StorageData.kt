/*
 * Stored JSON batch with index lists and a limit flag; every field defaults to null or false.
 */
package app.storage3

import com.google.gson.JsonObject

data class StorageData(
    val data: List<JsonObject>? = null,
    val indexes: List<Int>? = null,
    val obsoleteIndexes: ArrayList<Int>? = null,

    val hitLimit: Boolean = false
)
