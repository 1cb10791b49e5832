/*
 * Gson-mapped pickup alternative pairing one store id with its potential orders.
 */
package app.ordering.model

import com.google.gson.annotations.SerializedName

data class AltIntPickup(
    @SerializedName("storeId")
    val storeId: String,
    @SerializedName("altPotentialOrders")
    val altPotentialOrders: List<InternalAvailabilityPotentialOrder>,
)
