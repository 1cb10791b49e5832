/*
 * Splits cart items for one pickup point into available items, set through the constructor, and
 * unavailable ones, which stay null when the object is constructed directly.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class PickpointItems(

    @SerializedName("pickpointId")
    val pickpointId : String?,

    @SerializedName("availableItems")
        val availableItems : List<CartItemId2>?


) {

    @SerializedName("unavailableItems")
    val unavailableItems : List<CartItemId2>? = null
}
