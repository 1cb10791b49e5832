package app.brademex

import app.cart.CartItemId2
import com.google.gson.annotations.SerializedName as b_2

/**
 * The key "pickPointId" differs in casing from "pickpointId" in PickpointCartItemsParams.
 */
class PickPointIdBradeMex(
    @b_2("pickPointId") val pickPointId: String,
    @b_2("cartItemIds") val cartItemIds: List<CartItemId2>
)
