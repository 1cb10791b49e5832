/*
 * Sends analytics events to the event dispatcher in the background.
 */
package ru.belmevo.documents.analytic.helpers

import app.analytics6.ViewActionBatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import presentation.ui.EventDispatcher
import price.rules.ItemCollector
import theme.provider.StyleProvider

class DocumentsAnalyticTracker(
    private val analyticsManager: EventDispatcher,
    private val dispatcherProvider: StyleProvider
) : ViewActionBatch {
    override fun dispatch(vararg events: ItemCollector) {
        // Each call launches its own coroutine on the io dispatcher and returns at once; within
        // it, events go out in argument order.
        CoroutineScope(dispatcherProvider.io).launch {
            events.forEach { event -> analyticsManager.dispatch(event) }
        }
    }
}
