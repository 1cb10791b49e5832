/*
 * Holds one task's identity and counters for Gson serialization; each private field maps to the
 * JSON key named in its annotation.
 */
package app.analytics.pg

import com.google.gson.annotations.SerializedName

data class PgTask(
        @SerializedName("type") private val taskType: String,
        @SerializedName("id") private val taskId: String,
        @SerializedName("name") private val taskName: String,
        @SerializedName("score") private val score: Int,
        @SerializedName("total") private val total: Int,
        @SerializedName("complete") private val complete: Int,
)
