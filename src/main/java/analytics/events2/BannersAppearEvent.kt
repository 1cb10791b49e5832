/*
 * Reports that a group of training banners appeared. It uses the shared screen name and page type
 * with its own deep-link string, and handleResult builds one PgBannersAppearEvent that holds every
 * banner.
 */
package analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks5.ResultHandler
import app.screen.events.BannersAppearEvent as PgBannersAppearEvent
import app.pg.model.PgBanner
import app.alrafen.TrainingMapper2
import app.trainings.ui.TrainingsBannerWithSize
import price.rules.ItemCollector

data class BannersAppearEvent(
    val banners: List<TrainingsBannerWithSize>
) : ItemCollector(), AnalyticsScreenInfo, ResultHandler {

    override val screenName: String
        get() = "sm-videotrening"
    override val pageType: String
        get() = "0.3.0"
    override val deepLink: String = "banners_appear"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        // Banners map one-to-one and in order to PgBanner id and slot pairs, so an empty list
        // still adds one event with no banners.
        addItems(
            PgBannersAppearEvent(
                banners = banners.map { banner ->
                    PgBanner(
                        id = banner.id,
                        slotId = banner.slot,
                    )
                }
            )
        )
    }
}
