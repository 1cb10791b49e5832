package app.brademex

import app.cart.CartItemId2
import com.google.gson.annotations.SerializedName

/**
 * The key "pickpointId" is cased differently from "pickPointId" in PickPointIdBradeMex.
 */
class PickpointCartItemsParams(
    @SerializedName("pickpointId") val pickpointId: String,
    @SerializedName("cartItemIds") val cartItemIds: List<CartItemId2>
)
