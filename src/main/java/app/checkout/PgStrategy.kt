/*
 * Immutable strategy with id, name and number, defaulting to empty strings and zero.
 */
package app.checkout

import com.google.gson.annotations.SerializedName

data class PgStrategy(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("number") val number: Long = 0
)
