/*
 * Gson delivery option with dates, stock ratio, cost and a prepay flag; products are
 * PgProductMiddle through the ApiColorModel import alias, and level defaults to null.
 */
package app.checkout

import app.json3.OmitFromOutput
import app.checkout.PgProductMiddle as ApiColorModel
import com.google.gson.annotations.SerializedName

data class PgDeliveryOption(
    @SerializedName("datesFrom") val datesFrom: List<String>,
    @SerializedName("stockRatio") val stockRatio: Float,
    @SerializedName("cost") val cost: Float,
    @SerializedName("isPrepay") val isPrepay: Boolean,
    @SerializedName("products") val products: List<ApiColorModel>,
    @SerializedName("level") @OmitFromOutput val level: Float? = null
)
