/*
 * Forwards analytics events to the event dispatcher on the provider's io dispatcher, so the caller
 * is not blocked.
 */
package ru.belmevo.geo.analytic.helpers

import presentation.ui.EventDispatcher
import theme.provider.StyleProvider
import price.rules.ItemCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.analytics6.ViewActionBatch

class GeoAnalyticTracker(
    private val analyticsManager: EventDispatcher,
    private val dispatcherProvider: StyleProvider,
) : ViewActionBatch {

    override fun dispatch(vararg events: ItemCollector) {
        // Each call starts its own coroutine and returns at once. Events from a single call are
        // dispatched in the order they were passed.
        CoroutineScope(dispatcherProvider.io).launch {
            events.forEach { item ->
                analyticsManager.dispatch(item)
            }
        }
    }
}
