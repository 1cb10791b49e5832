/*
 * Gson-mapped price that pairs a code with an optional numeric value.
 */
package app.pricing

data class PgPrice(
    @com.google.gson.annotations.SerializedName("code") val code: String,
    @com.google.gson.annotations.SerializedName("value") val value: Float?
)
