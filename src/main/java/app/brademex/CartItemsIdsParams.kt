/*
 * Same shape as CartItemIdsParams, but the JSON key is "cartItemsIds".
 */
package app.brademex

import app.cart.CartItemId2
import com.google.gson.annotations.SerializedName

class CartItemsIdsParams(
    @SerializedName("cartItemsIds") val cartItemsIds: List<CartItemId2>
)
