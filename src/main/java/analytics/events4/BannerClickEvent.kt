/*
 * Click on one profile banner, with no items added at construction. mapAnalytics adds a
 * PgBannerClick holding a Banner built from the banner's id and slot. deepLink returns
 * "pg_banner_click", and screenName and pageType are null.
 */
package analytics.events4

import analytics.events.Banner
import analytics.events.PgBannerClick
import analytics.pg.PgAnalyticsEvent
import analytics.screen.AnalyticsScreenInfo
import app.profile.model.ProfileBanner
import price.rules.ItemCollector
import provider.bridge.SignTypeFormatter

data class BannerClickEvent(
    val banner: ProfileBanner
) : ItemCollector(),
    AnalyticsScreenInfo,
    PgAnalyticsEvent {

    val eventName = "pg_banner_click"

    override val screenName: String? get() {
        return null
    }

    override val pageType: String? get() {
        return null
    }

    override val deepLink: String get() {
        return eventName
    }

    override fun mapAnalytics(pgAnalyticMapper: SignTypeFormatter) {
        // The slot field becomes slotId.
        addItems(PgBannerClick(banner = banner.let {
            Banner(
                id = it.id,
                slotId = it.slot
            )
        }))
    }
}
