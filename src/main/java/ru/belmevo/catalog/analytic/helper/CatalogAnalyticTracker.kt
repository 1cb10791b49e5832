/*
 * Sends catalog analytics events from a background coroutine. Each call launches work on the IO
 * dispatcher that walks the events in argument order. Each event fills itself through the mapper
 * of every listener interface it implements, and is then passed to the event dispatcher. Callers
 * return at once, before any mapping or sending happens.
 */
package ru.belmevo.catalog.analytic.helper

import price.rules.ItemCollector
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.analytics7.AnalyticsEventListener
import app.analytics7.CatalogEventListener
import app.analytics7.InsiderEventListener
import app.analytics7.ScreenEventListener
import presentation.ui.EventDispatcher
import app.mapper.AppsFlyerAnalyticMapper
import app.mapper.FirebaseAnalyticMapper
import app.mapper.ProductMapper2 as PgAnalyticMapper
import ru.belmevo.catalog.analytic.mappers.InsiderAnalyticMapper
import app.analytics6.ViewActionBatch

internal class CatalogAnalyticTracker(
    private val analyticsManager: EventDispatcher,
    private val appsFlyerAnalyticMapper: AppsFlyerAnalyticMapper,
    private val pgAnalyticMapper: PgAnalyticMapper,
    private val firebaseAnalyticMapper: FirebaseAnalyticMapper,
    private val insiderAnalyticMapper: InsiderAnalyticMapper,
    private val dispatcherProvider: DispatcherProvider
) : ViewActionBatch {

    override fun dispatch(vararg events: ItemCollector) {
        // A fresh scope is created on each call and never stored, so nothing here cancels the
        // work, and separate calls may run at the same time.
        CoroutineScope(dispatcherProvider.io).launch {
            for (itemCollector in events) {
                // Each event fills in its parameters for the services it supports before sending
                if (itemCollector is CatalogEventListener) {
                    itemCollector.onCatalogEvent(pgAnalyticMapper)
                }
                // The checks are independent, so an event implementing several interfaces is
                // filled for each service in this fixed order.
                if (itemCollector is ScreenEventListener) {
                    itemCollector.onScreenEvent(firebaseAnalyticMapper)
                }
                if (itemCollector is AnalyticsEventListener) {
                    itemCollector.onAnalyticsEvent(appsFlyerAnalyticMapper)
                }
                if (itemCollector is InsiderEventListener) {
                    itemCollector.onInsiderEvent(insiderAnalyticMapper)
                }
                // The event is sent only after every applicable mapper has run, so it already
                // holds the items they added.
                analyticsManager.dispatch(itemCollector)
            }
        }
    }

}
