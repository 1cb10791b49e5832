/*
 * Gson model linking a shop to its total amount and to availability dates for the offline, pickup
 * and transport channels.
 */
package app.api.model3

import app.bribelia.api.ApiShopBase
import com.google.gson.annotations.SerializedName

class ApiShopAvailability(
    @SerializedName("shop") val shop: ApiShopBase?,
    @SerializedName("totalAmount") val totalAmount: Int?,
    @SerializedName("offline") val offline: ApiSkuAvailabilityDates?,
    @SerializedName("pickup") val pickup: ApiSkuAvailabilityDates?,
    @SerializedName("transport") val transport: ApiSkuAvailabilityDates?,
) {
    /**
     * The traffic-light caption and image are body vals that start as null, so the constructor
     * cannot set them.
     */
    @SerializedName("trafficLightsLevelCaption") val trafficLightsLevelCaption: String? = null
    @SerializedName("trafficLightsLevelImage") val trafficLightsLevelImage: String? = null
}
