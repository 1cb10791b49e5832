/*
 * Sends analytics events to an event dispatcher on a coroutine that runs on the provider's io
 * dispatcher.
 */
package ru.belmevo.webviewservice.analytic

import app.analytics6.ViewActionBatch
import theme.provider.StyleProvider
import price.rules.ItemCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import presentation.ui.EventDispatcher

class WebViewServiceAnalyticTracker(
    private val analyticsManager: EventDispatcher,
    private val dispatcherProvider: StyleProvider
) : ViewActionBatch {

    override fun dispatch(vararg events: ItemCollector) {
        // A new scope is created on each call, so dispatch returns before any event is sent and
        // nothing here cancels the work.
        CoroutineScope(dispatcherProvider.io).launch {
            events.forEach { analyticsManager.dispatch(it) }
        }
    }
}
