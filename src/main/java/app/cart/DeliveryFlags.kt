/*
 * Carries three nullable delivery switches parsed from JSON, and a key missing from the payload
 * leaves its flag null, not false.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class DeliveryFlags {
    @SerializedName("onlyIntPickup")
    val onlyIntPickup : Boolean? = null

    @SerializedName("isExpressDeliveryEnabled")
    val isExpressDeliveryEnabled : Boolean? = null

    @SerializedName("isDeliveryServicesEnabled")
    val isDeliveryServicesEnabled : Boolean? = null
}
