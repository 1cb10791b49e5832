/*
 * Promo code payload of a sale event. The deadline is kept as a raw string and is never parsed.
 */
package app.stream.model

import com.google.gson.annotations.SerializedName

data class PgPromocode (
    @SerializedName("condition") val condition: String,
    @SerializedName("text") val text: String,
    @SerializedName("value") val value: Int,
    @SerializedName("deadline") val deadline: String
)
