/*
 * Gson model of one guide response, with an id, a type string and a list of string values.
 */
package guide

import com.google.gson.annotations.SerializedName

data class PgGuideResponseObject(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("values")
    val values: List<String>
)
