package app.pricing

import com.google.gson.annotations.SerializedName

/**
 * The "page" block of a pg event.
 */
data class AnalyticsNavigationPayload(
    @SerializedName("currentPage")
    val currentPage: String?,
    @SerializedName("previousPage")
    val previousPage: String?,
    @SerializedName("referer")
    val referer: String?,
    @SerializedName("screenName")
    val screenName: String?
)
