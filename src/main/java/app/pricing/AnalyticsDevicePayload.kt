package app.pricing

import com.google.gson.annotations.SerializedName

/**
 * The "site" block of a pg event: the client site, platform, release and environment.
 */
data class AnalyticsDevicePayload(
    @SerializedName("siteId")
    val siteId: String?,
    @SerializedName("siteGuid")
    val siteGuid: String?,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("appReleaseVersion")
    val appReleaseVersion: String,
    @SerializedName("environment")
    val environment: String
)
