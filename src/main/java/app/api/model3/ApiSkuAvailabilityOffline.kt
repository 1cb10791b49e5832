/*
 * Gson model for offline availability: a flag and an offline shop count.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiSkuAvailabilityOffline(

    @SerializedName("available")
    val available: Boolean?,

    @SerializedName("shopCntsOffline")
    val shopCntsOffline: Int?,
)
