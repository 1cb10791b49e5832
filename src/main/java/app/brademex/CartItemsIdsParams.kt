package app.brademex

import app.cart.CartItemId2
import com.google.gson.annotations.SerializedName as b_2

/**
 * The key is "cartItemsIds", not "cartItemIds" as in CartItemIdsParams, so keep them apart.
 */
class CartItemsIdsParams(
    @b_2("cartItemsIds") val cartItemsIds: List<CartItemId2>
)
