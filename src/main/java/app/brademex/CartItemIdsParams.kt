package app.brademex

import app.cart.CartItemId2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Same shape as GetInternalAvailabilityParams2, but it compares by identity, not value.
 */
class CartItemIdsParams(
    @b_2("cartItemIds") val cartItemIds: List<CartItemId2>
)
