/*
 * Gson-mapped alternative orders, grouped as pickup options, which are nullable, and courier
 * options.
 */
package app.ordering.model

import com.google.gson.annotations.SerializedName

data class AltPotentialOrders(
    @SerializedName("intPickup")
    val intPickup: List<AltIntPickup>?,
    @SerializedName("courierDelivery")
    val courierDelivery: List<AltCourierDelivery>,
)
