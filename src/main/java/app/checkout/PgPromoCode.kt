/*
 * Promo code payload where only text is required; actionCode and actionName default to null and
 * are marked OmitFromOutput.
 */
package app.checkout

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

data class PgPromoCode(
    @SerializedName("actionCode") @OmitFromOutput val actionCode: String? = null,
    @SerializedName("actionName") @OmitFromOutput val actionName: String? = null,
    @SerializedName("text") val text: String
)
