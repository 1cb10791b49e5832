/*
 * Wraps a list of cart item ids under the JSON key "cartItemIds".
 */
package app.brademex

import app.cart.CartItemId2
import com.google.gson.annotations.SerializedName

class CartItemIdsParams(
    @SerializedName("cartItemIds") val cartItemIds: List<CartItemId2>
)
