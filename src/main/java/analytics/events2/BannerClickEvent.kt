/*
 * Describes a tap on one training banner for analytics. The screen name and page type are fixed
 * constants, and the deep-link string is fixed too. handleResult turns the wrapped banner into a
 * PgBanner inside a PgBannerClickEvent and passes it to the inherited addItems.
 */
package analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks5.ResultHandler
import app.screen.events.BannerClickEvent as PgBannerClickEvent
import app.pg.model.PgBanner
import app.alrafen.TrainingMapper2
import app.trainings.ui.TrainingsBannerWithSize
import price.rules.ItemCollector

data class BannerClickEvent(
    val banner: TrainingsBannerWithSize
) : ItemCollector(), AnalyticsScreenInfo, ResultHandler {

    override val screenName: String
        get() = "sm-videotrening"
    override val pageType: String
        get() = "0.3.0"
    override val deepLink: String = "banner_click"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        // Only the banner's id and slot are copied into the PgBanner. Its other properties are
        // left out.
        addItems(
            PgBannerClickEvent(
                banner = PgBanner(
                    id = banner.id,
                    slotId = banner.slot,
                )
            )
        )
    }
}
