/*
 * Turns banner appearances into analytics events: scroll reports go to an item appear handler
 * whose callback dispatches a BannersAppearEvent, and screen views go to the state holder.
 */
package ru.belmevo.main.presentation.services

import app.analytics6.StateHolder
import app.analytics6.ViewActionBatch
import theme.provider.StyleProvider
import app.analytics.events5.BannersAppearEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.belmevo.analytic.api.managers.ItemAppearHandler
import ru.belmevo.main.analytic.models.AnalyticBanner
import visibility.ComparisonAppearCallback

class ServicesAnalyticViewModel(
    val analyticTracker: ViewActionBatch,
    val screenViewHelper: StateHolder,
    private val dispatcherProvider: StyleProvider,
) : ComparisonAppearCallback {

    private val serviceAppearHandler by lazy {
        // Copies the items into a new ArrayList, so the event keeps its own list.
        ItemAppearHandler<AnalyticBanner> { items ->
            analyticTracker.dispatch(BannersAppearEvent(ArrayList(items)))
        }
    }

    /** The screen was shown (its view tracked). */
    fun trackScreenView() {
        screenViewHelper.onShow()
    }

    override fun flushAppearHandlers() {
        serviceAppearHandler.flush()
    }

    fun bannerAppearOnScroll(banners: List<AnalyticBanner>) {
        // Each call makes a new scope on the default dispatcher, so this returns before the
        // handler sees the banners.
        CoroutineScope(dispatcherProvider.default).launch {
            serviceAppearHandler.appearOnScroll(banners)
        }
    }
}
