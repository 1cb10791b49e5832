package app.pricing

import com.google.gson.annotations.SerializedName

/**
 * The "advertising" block of a pg event: the advertising id and the vendor id (null when equal).
 */
data class AnalyticsAppInfoPayload(
    @SerializedName("idfa")
    val idfa: String?,
    @SerializedName("idfv")
    val idfv: String?
)
