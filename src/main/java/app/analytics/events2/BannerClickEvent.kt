/*
 * Reports a banner click as a select-promotion event on the item callback and as a pg banner
 * payload on the analytics callback, both built from the same banner.
 */
package app.analytics.events2

import analytics.event2.SelectPromotion
import analytics.screen.AnalyticsScreenInfo
import app.analytics.cart.AnalyticEventMapper
import app.callbacks4.AnalyticCallback
import app.callbacks4.ItemCallback
import app.checkout.Banner
import app.checkout.PgBannerClick as BannerClick
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.analytic.model.AnalyticBanner

/**
 * Screen name and page type are always null for this event.
 */
data class BannerClickEvent(private val banner: AnalyticBanner) : ItemCollector(), AnalyticsScreenInfo,
    KeyProvider, ItemCallback, AnalyticCallback {
    override val screenName: String? = null
    override val pageType: String? = null

    private val pgEventName = "pg_banner_click"
    private val eventName = "select_promotion"

    /**
     * The banner id becomes the creative name and the slot becomes the creative slot.
     */
    override fun onItem(firebaseAnalyticMapper: AnalyticEventMapper) {
        addItems(
            SelectPromotion(
                creativeName = banner.id,
                creativeSlot = banner.slot,
                promotionName = banner.promotionName
            )
        )
    }

    override fun onAnalytics(pgAnalyticMapper: PgAnalyticMapper) {
        // The pg payload sends the banner slot as its slot id.
        addItems(BannerClick(Banner(id = banner.id, slotId = banner.slot)))
    }

    /**
     * Keyed by the ecommerce name, while deepLink carries the pg name.
     */
    override fun key(): String = eventName

    override val deepLink: String = pgEventName
}
