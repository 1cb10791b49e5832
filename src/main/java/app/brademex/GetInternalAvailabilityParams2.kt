package app.brademex

import app.cart.CartItemId2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Data class, so two instances with equal id lists are equal.
 */
data class GetInternalAvailabilityParams2(
    @b_2("cartItemIds") val cartItemIds: List<CartItemId2>
)
