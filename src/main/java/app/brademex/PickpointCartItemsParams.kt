package app.brademex

import app.cart.CartItemId2
import com.google.gson.annotations.SerializedName as b_2

/**
 * The key "pickpointId" is cased differently from "pickPointId" in PickPointIdBradeMex.
 */
class PickpointCartItemsParams(
    @b_2("pickpointId") val pickpointId: String,
    @b_2("cartItemIds") val cartItemIds: List<CartItemId2>
)
