/*
 * Groups cart item ids by order under one shop number, with one OrderCartItems entry per group.
 */
package app.brademex

import app.cart.CartItemId2
import com.google.gson.annotations.SerializedName

class ShopCartItemsParams(
    @SerializedName("shopNumber") val shopNumber: String,
    @SerializedName("cartItemsByOrders") val cartItemsByOrders: List<OrderCartItems>
) {
    /**
     * A nested class, not an inner one, so it holds no reference to the outer params.
     */
    class OrderCartItems(
        @SerializedName("cartItemIds") val cartItemIds: List<CartItemId2>
    )
}
