/*
 * Availability flags for buying and for offline, plus per-SKU entries; any of them may be null.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiProductAvailability (
    @SerializedName("availableBuy")
    val availableBuy: Boolean?,
    @SerializedName("availableOffline")
    val availableOffline: Boolean?,
    @SerializedName("skusAvailable")
    val skusAvailable: List<ApiSkuAvailability>?
)
