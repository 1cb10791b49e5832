/*
 * A Gson model of a task. Each field maps to the JSON key of the same name, with score, total and
 * complete read as integers.
 */
package pg

import com.google.gson.annotations.SerializedName

data class PgTask(
    @SerializedName("type") val type: String,
    @SerializedName("wheel") val wheel: String,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("score") val score: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("complete") val complete: Int
)
