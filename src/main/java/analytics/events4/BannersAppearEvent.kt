/*
 * Appearance of a list of profile banners. mapAnalytics adds one PgBannersAppear that holds a
 * Banner for each ProfileBanner; deepLink returns "pg_banners_appear", and screenName and pageType
 * are null.
 */
package analytics.events4

import analytics.events.Banner
import analytics.events.PgBannersAppear
import analytics.pg.PgAnalyticsEvent
import analytics.screen.AnalyticsScreenInfo
import app.profile.model.ProfileBanner
import price.rules.ItemCollector
import provider.bridge.SignTypeFormatter

data class BannersAppearEvent(
    val banners: ArrayList<ProfileBanner>
) : ItemCollector(),
    AnalyticsScreenInfo,
    PgAnalyticsEvent {

    val eventName = "pg_banners_appear"

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null

    override val deepLink: String
        get() = eventName

    override fun mapAnalytics(pgAnalyticMapper: SignTypeFormatter) {
        // map keeps the list order, and an empty list still adds a PgBannersAppear with no
        // banners.
        addItems(PgBannersAppear(banners.map { Banner(id = it.id, slotId = it.slot) }))
    }
}
