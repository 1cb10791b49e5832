/*
 * Sends dashboard analytics through ViewActionBatch. It sends a page-visit event, and
 * banner-appear events that an ItemAppearHandler gathers and onPullToRefresh resets.
 */
package ru.belmevo.tracker.presentation.dashboard

import app.analytics6.ViewActionBatch
import app.tracker.events.BannersAppearEvent
import app.tracker2.TrackerDashboardPageEvent
import tracker.banner.TrackerAnalyticBanner
import kotlinx.coroutines.withContext
import app.statistic.model.TrackerDashboardBanner
import theme.provider.StyleProvider
import ru.belmevo.analytic.api.managers.ItemAppearHandler

class DashboardAnalyticViewModel(
    private val analyticTracker: ViewActionBatch,
    private val dispatcherProvider: StyleProvider
) {

    /**
     * Banners with the same id are dropped before dispatch, so banners a, a and b give an event
     * with a and b only. The list is copied into an ArrayList for the event.
     */
    private val bannerAppearHandler = ItemAppearHandler<TrackerAnalyticBanner> { items ->
        analyticTracker.dispatch(BannersAppearEvent(ArrayList(items.distinctBy(TrackerAnalyticBanner::id))))
    }

    suspend fun bannerAppearOnScroll(dashboardBanners: List<TrackerDashboardBanner>) {
        // The mapping to TrackerAnalyticBanner and the handler call run on the io dispatcher, and
        // the caller suspends until both finish.
        withContext(dispatcherProvider.io) {
            bannerAppearHandler.appearOnScroll(
                items = dashboardBanners.map { dashboardBanner ->
                    TrackerAnalyticBanner(
                        id = dashboardBanner.id,
                        slotId = dashboardBanner.slot
                    )
                }
            )
        }
    }

    /** The dashboard's page visit. */
    fun sendDashboardAnalytics() = analyticTracker.dispatch(TrackerDashboardPageEvent)

    /** After a pull-to-refresh the banners count as appearing again. */
    fun onPullToRefresh() = bannerAppearHandler.clear()
}
