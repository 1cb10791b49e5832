/*
 * Gson-mapped parameter object carrying one promo code string under the key "promoCode".
 */
package ordering.params

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class AddPromoCodeParam(
    @SerializedName("promoCode")
    val promoCode: String
)
