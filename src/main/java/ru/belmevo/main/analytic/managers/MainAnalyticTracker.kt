/*
 * Sends batches of analytics events to the EventDispatcher on the IO dispatcher. Before sending,
 * each event that implements a provider interface pulls extra parameters from the matching banner
 * or Firebase mapper. An event implementing both interfaces gets both sets of parameters.
 */
package ru.belmevo.main.analytic.managers

import app.analytics6.ViewActionBatch
import eventproviders.FirebaseParamsProvider
import eventproviders.PgEventProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import main.banner.analytics.BannerAnalyticsMapper
import main.banner.analytics.FirebaseAnalyticMapper
import presentation.ui.EventDispatcher
import price.rules.ItemCollector
import dispatchers.DispatcherProvider

internal class MainAnalyticTracker(
    private val analyticsManager: EventDispatcher,
    private val pgAnalyticMapper: BannerAnalyticsMapper,
    private val firebaseAnalyticMapper: FirebaseAnalyticMapper,
    private val dispatcherProvider: DispatcherProvider,
) : ViewActionBatch {

    override fun dispatch(vararg events: ItemCollector) {
        // Each call builds a new scope and returns at once, so sending is not tied to any
        // lifecycle. Events from one call go out in argument order.
        CoroutineScope(dispatcherProvider.io).launch {
            events.forEach {
                // Events are enriched with mapper data before being sent one by one
                if (it is PgEventProvider) it.providePgParams(pgAnalyticMapper)
                if (it is FirebaseParamsProvider) it.provideFirebaseParams(firebaseAnalyticMapper)
                analyticsManager.dispatch(it)
            }
        }
    }
}
