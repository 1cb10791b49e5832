package app.checkout

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

/**
 * Carries only the cart, and the event context is passed as null.
 */
data class PgCartCheckout(
    @SerializedName("cart") val cart: Cart
) : EventContext(null)
