package app.pricing

import com.google.gson.annotations.SerializedName

/**
 * The "client" block of a pg event: platform, app, network, locale, screen and permissions.
 */
data class AnalyticsSessionPayload(
    @SerializedName("platformVersion")
    val platformVersion: String?,
    @SerializedName("appVersion")
    val appVersion: String?,
    @SerializedName("installer")
    val installer: String?,
    @SerializedName("ipAddress")
    val ipAddress: String?,
    @SerializedName("userAgent")
    val userAgent: String?,
    @SerializedName("acceptLocale")
    val acceptLocale: String?,
    @SerializedName("appLocale")
    val appLocale: String?,
    @SerializedName("screen")
    val screenInfo: AnalyticsScreenPayload?,
    @SerializedName("appPermissions")
    val appPermissions: List<AnalyticsPermissionPayload>?
)
