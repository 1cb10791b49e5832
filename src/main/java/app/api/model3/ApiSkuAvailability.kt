/*
 * Gson model for one SKU's availability. It holds per-channel details for offline, pickup,
 * transport, delivery and point delivery, plus overall choose, buy and offline-only flags.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

/**
 * The key avaialableOnlyOffline is spelled differently from the property it fills. The string must
 * match the JSON exactly, or the flag stays null. delivery and pointDelivery share one type.
 */
data class ApiSkuAvailability(
    @SerializedName(value = "idSku") var idSku: String? = null,
    @SerializedName(value = "offline") var offline: ApiSkuAvailabilityOffline? = null,
    @SerializedName(value = "pickup") var pickup: ApiSkuAvailabilityPickup? = null,
    @SerializedName(value = "transport") var transport: ApiSkuAvailabilityTransport? = null,
    @SerializedName(value = "delivery") var delivery: ApiSkuAvailabilityDelivery? = null,
    @SerializedName(value = "pointDelivery") var pointDelivery: ApiSkuAvailabilityDelivery? = null,
    @SerializedName(value = "availableChoose") var availableChoose: Boolean? = null,
    @SerializedName(value = "availableBuy") var availableBuy: Boolean? = null,
    @SerializedName(value = "avaialableOnlyOffline") var availableOnlyOffline: Boolean? = null,
)
