package app.api.model3

import com.google.gson.annotations.SerializedName as b_2

/**
 * Nullable flags and list; null is distinct from false and empty.
 */
data class ApiProductAvailability (
    @b_2("availableBuy")
    val availableBuy: Boolean?,
    @b_2("availableOffline")
    val availableOffline: Boolean?,
    @b_2("skusAvailable")
    val skusAvailable: List<ApiSkuAvailability>?
)
