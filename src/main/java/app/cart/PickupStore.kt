/*
 * Ties a store id to the alternative orders it could fulfil through pickup.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class PickupStore {
    @SerializedName("storeId")
    val storeId : String? = null

    @SerializedName("altPotentialOrders")
    val altPotentialOrders : List<DeliveryOption2>? = null

}
