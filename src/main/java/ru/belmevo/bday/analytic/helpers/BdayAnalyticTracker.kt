/*
 * Sends each batch of analytic events to the dispatcher, one event at a time and in the order
 * given, on a coroutine started with the provider's io context.
 */
package ru.belmevo.bday.analytic.helpers

import presentation.ui.EventDispatcher
import theme.provider.StyleProvider
import price.rules.ItemCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.analytics.AnalyticMapper
import app.trainings.callbacks.TrainingItemCallback
import app.analytics6.ViewActionBatch

class BdayAnalyticTracker(
    private val analyticsManager: EventDispatcher,
    private val pgAnalyticMapper: AnalyticMapper,
    private val dispatcherProvider: StyleProvider
) : ViewActionBatch {

    override fun dispatch(vararg events: ItemCollector) {
        // A new scope is started on each call, so dispatch returns without waiting for any event
        // to be sent.
        CoroutineScope(dispatcherProvider.io).launch {
            events.forEach { event ->
                if (event is TrainingItemCallback) {
                    event.onItemSelected(pgAnalyticMapper)
                }
                analyticsManager.dispatch(event)
            }
        }
    }
}
