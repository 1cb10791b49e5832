/*
 * Sends analytics events on the IO dispatcher. Each event is offered to every mapper whose
 * callback interface it implements, and then handed to the event dispatcher.
 */
package ru.belmevo.ordering.analytic.helpers

import presentation.ui.EventDispatcher as AnalyticManager
import app.callbacks4.AnalyticCallback
import app.callbacks4.ItemCallback
import app.callbacks4.ResultCallback
import app.callbacks4.StatusCallback
import dispatchers.DispatcherProvider
import price.rules.ItemCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.analytics.cart.AnalyticCartMapper as AppsFlyerAnalyticMapper
import app.analytics.cart.AnalyticEventMapper as FirebaseAnalyticMapper
import app.analytics.cart.AnalyticProductMapper as InsiderAnalyticMapper
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import app.analytics6.ViewActionBatch

class OrderingAnalyticTracker(
    private val analyticsManager: AnalyticManager,
    private val appsFlyerAnalyticMapper: AppsFlyerAnalyticMapper,
    private val pgAnalyticMapper: PgAnalyticMapper,
    private val firebaseAnalyticMapper: FirebaseAnalyticMapper,
    private val insiderAnalyticMapper: InsiderAnalyticMapper,
    private val dispatcherProvider: DispatcherProvider,
) : ViewActionBatch {

    /**
     * Returns at once, because the work runs in a new scope created for each call. The caller is
     * not told when the events are sent, and it does not see any failure.
     */
    override fun dispatch(vararg events: ItemCollector) {
        CoroutineScope(dispatcherProvider.io).launch {
            // Events are handled in argument order. An event that implements several callback
            // interfaces receives several mappers, and all of those calls finish before the event
            // is dispatched.
            events.forEach { event ->
                (event as? AnalyticCallback)?.onAnalytics(pgAnalyticMapper)
                (event as? ItemCallback)?.onItem(firebaseAnalyticMapper)
                (event as? ResultCallback)?.onResult(appsFlyerAnalyticMapper)
                (event as? StatusCallback)?.onStatus(insiderAnalyticMapper)
                // Every event is dispatched here, even one that implements none of the callback
                // interfaces.
                analyticsManager.dispatch(event)
            }
        }
    }
}
