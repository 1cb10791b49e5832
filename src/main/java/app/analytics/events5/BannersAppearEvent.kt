/*
 * Reports a set of banners that appeared, for the pg channel only, with no screen name or page
 * type. providePgParams maps every banner through the given mapper, keeping list order, and wraps
 * the whole list in one PgBannersAppear.
 */
package app.analytics.events5

import main.banner.analytics.BannerAnalyticsMapper
import analytics.AbstractAnalyticsEvent
import eventproviders.PgEventProvider
import app.promo.PgBannersAppear
import ru.belmevo.main.analytic.models.AnalyticBanner
import analytics.screen.AnalyticsScreenInfo

data class BannersAppearEvent(private val banners: List<AnalyticBanner>) :
    AbstractAnalyticsEvent(),
    AnalyticsScreenInfo,
    PgEventProvider {

    companion object {
        private const val PG_EVENT_NAME: String = "pg_banners_appear"
    }

    override val pgEventName: String = PG_EVENT_NAME

// region AnalyticsScreenInfo
    override val screenName: String?
        get() = null
    override val pageType: String?
        get() = null
// endregion

    override fun providePgParams(pgAnalyticMapper: BannerAnalyticsMapper) {
        // An empty banner list still yields a PgBannersAppear, holding an empty list.
        val pgBanners = banners.map { pgAnalyticMapper.mapBanner(it) }
        provide(PgBannersAppear(pgBanners))
    }
}
