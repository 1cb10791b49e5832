/*
 * Ties one pick point id to the cart item ids it applies to; both are required.
 */
package app.brademex

import app.cart.CartItemId2
import com.google.gson.annotations.SerializedName

class PickPointIdBradeMex(
    @SerializedName("pickPointId") val pickPointId: String,
    @SerializedName("cartItemIds") val cartItemIds: List<CartItemId2>
)
