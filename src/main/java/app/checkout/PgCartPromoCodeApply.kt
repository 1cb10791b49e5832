package app.checkout

import app.pricing.EventContext
import pe.SerializedName

/**
 * The JSON key is "promocode" in lowercase, while the property is promoCode.
 */
data class PgCartPromoCodeApply(
    @SerializedName("promocode") val promoCode: PgPromoCode,
    @SerializedName("cart") val cart: Cart
) : EventContext(null)
