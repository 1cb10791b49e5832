/*
 * User field keyed by a non-null code; name, values and status are nullable and have no defaults,
 * so callers must check them for null.
 */
package app.pg.model

import com.google.gson.annotations.SerializedName

data class PgUserField(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("values")
    val values: List<String>?,
    @SerializedName("status")
    val status: Boolean?,
)
