package app.pricing

import com.google.gson.annotations.SerializedName

/**
 * One app permission by its key and whether it is granted.
 */
data class AnalyticsPermissionPayload(
    @SerializedName("name")
    val name: String,
    @SerializedName("hasPermission")
    val hasPermission: Boolean
)
