package app.pricing

import com.google.gson.annotations.SerializedName

/**
 * The "location" block of a pg event: the raw deep links the app was opened with.
 */
data class AnalyticsDeepLinkPayload(
    @SerializedName("customDeepLink")
    val customDeepLink: String?,
    @SerializedName("deepLink")
    val deepLink: String?
)
