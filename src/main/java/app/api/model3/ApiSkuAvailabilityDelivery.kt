/*
 * Gson model for one delivery channel: whether it is available and its list of delivery options.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiSkuAvailabilityDelivery(
    @SerializedName(value = "available") var available: Boolean? = null,
    @SerializedName(value = "deliveryOptions") var deliveryOptions: List<ApiSkuAvailabilityDeliveryOption>? = null
)
