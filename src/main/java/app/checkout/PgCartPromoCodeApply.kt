/*
 * Event context pairing a PgPromoCode, serialised as promocode, with a Cart.
 */
package app.checkout

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgCartPromoCodeApply(
    @SerializedName("promocode") val promoCode: PgPromoCode,
    @SerializedName("cart") val cart: Cart
) : EventContext()
