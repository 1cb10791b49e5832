/*
 * Sends analytics events to the analytics manager on the IO dispatcher, first giving the stream
 * mapper to any event that is an EventListener.
 */
package ru.belmevo.stream.analytic.helpers

import price.rules.ItemCollector
import presentation.ui.EventDispatcher as AnalyticsManager
import app.analytics6.ViewActionBatch
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.events.listener.EventListener
import stream.mapper.StreamMapper

internal class StreamModuleAnalyticTracker(
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsManager: AnalyticsManager,
    private val pgAnalyticMapper: StreamMapper
) : ViewActionBatch {

    override fun dispatch(vararg events: ItemCollector) {
        // Each call makes a new unparented scope, so dispatch returns at once and nothing awaits
        // or cancels the work; events within one call go out in order.
        CoroutineScope(dispatcherProvider.io).launch {
            events.forEach { e ->
                if (e is EventListener) {
                    e.onEvent(pgAnalyticMapper)
                }
                analyticsManager.dispatch(e)
            }
        }
    }
}
