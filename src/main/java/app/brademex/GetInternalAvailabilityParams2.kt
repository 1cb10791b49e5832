/*
 * A data class wrapping cart item ids, so instances compare by their id list.
 */
package app.brademex

import app.cart.CartItemId2
import com.google.gson.annotations.SerializedName

data class GetInternalAvailabilityParams2(
    @SerializedName("cartItemIds") val cartItemIds: List<CartItemId2>
)
