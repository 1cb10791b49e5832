package eventproviders

import main.banner.analytics.BannerAnalyticsMapper

/**
 * An event sent to the backend (pg) stream under pgEventName; the tracker hands it the mapper
 * before sending, and the event provides its params from it.
 */
interface PgEventProvider {
    val pgEventName: String
    fun providePgParams(pgAnalyticMapper: BannerAnalyticsMapper)
}
