package app.statistic.model

/**
 * Holds a dashboard banner's image, id and slot, with a url that may be null.
 */
data class TrackerDashboardBanner(
    val image: String,
    val url: String?,
    val id: String,
    val slot: String,
)
