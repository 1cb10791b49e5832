/*
 * Carries three delivery flags for one cart item, each read from the JSON key of the same name.
 */
package app.ordering.model

import com.google.gson.annotations.SerializedName

data class CartItemDeliveryInfo2(
    @SerializedName("onlyIntPickup") val onlyIntPickup: Boolean,
    @SerializedName("isExpressDeliveryEnabled") val isExpressDeliveryEnabled: Boolean,
    @SerializedName("isDeliveryServicesEnabled") val isDeliveryServicesEnabled: Boolean
)
