package app.brademex

import app.cart.CartItemId2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Item ids are grouped per order, with every group under one shopNumber.
 */
class ShopCartItemsParams(
    @b_2("shopNumber") val shopNumber: String,
    @b_2("cartItemsByOrders") val cartItemsByOrders: List<OrderCartItems>
) {
    class OrderCartItems(
        @b_2("cartItemIds") val cartItemIds: List<CartItemId2>
    )
}
