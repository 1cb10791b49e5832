package app.checkout

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

/**
 * Carries only the cart; the event context fields start empty.
 */
data class PgCartCheckout(
    @SerializedName("cart") val cart: Cart
) : EventContext()
