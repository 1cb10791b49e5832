package app.pricing

import com.google.gson.annotations.SerializedName

/**
 * The device screen: orientation and size as "widthxheight".
 */
data class AnalyticsScreenPayload(
    @SerializedName("orientation")
    val orientation: String?,
    @SerializedName("size")
    val size: String?
)
