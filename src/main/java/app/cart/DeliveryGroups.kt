/*
 * Groups alternative delivery options by store pickup and by courier, each as a nullable list.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class DeliveryGroups {

    @SerializedName("intPickup")
    val intPickup : List<PickupStore>? = null

    @SerializedName("courierDelivery")
    val courierDelivery : List<DeliveryOption>? = null
}
