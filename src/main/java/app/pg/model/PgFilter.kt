/*
 * Gson-serialized filter with a required name, a type defaulting to "multiple", and private values
 * that are read only through getValues.
 */
package app.pg.model

import com.google.gson.annotations.SerializedName

data class PgFilter(
    @SerializedName("type")
    val type: String = "multiple",
    @SerializedName("name")
    val name: String,
    @SerializedName("values")
    private val values: List<String>,
) {
    fun getValues() = values
}
