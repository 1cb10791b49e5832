package app.analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks4.AnalyticCallback
import app.checkout.Banner
import app.checkout.PgBannersAppear as BannersAppear
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.analytic.model.AnalyticBanner

internal data class BannersAppearEvent(
    private val banners: List<AnalyticBanner>
) : ItemCollector(),
    AnalyticsScreenInfo,
    AnalyticCallback {

    val pgName = "pg_banners_appear"

    /** No screen name or page type is supplied; the pg sink reads deepLink, so it gets pgName. */
    override val screenName: String? = null
    override val pageType: String? = null
    override val deepLink: String = pgName

    override fun onAnalytics(pgAnalyticMapper: PgAnalyticMapper) {
        // Each banner keeps only its id and slot. An empty list still adds one BannersAppear item
        // that holds no banners.
        addItems(BannersAppear(banners.map { Banner(it.id, slotId = it.slot) }))
    }
}
