/*
 * Forwards every event given to dispatch to the injected dispatcher, one by one, on a coroutine
 * started on the provider's io dispatcher.
 */
package ru.belmevo.media.analytic.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import presentation.ui.EventDispatcher
import price.rules.ItemCollector
import app.analytics6.ViewActionBatch
import theme.provider.StyleProvider

internal class MediaAnalyticTracker(
    private val analyticsManager: EventDispatcher,
    private val dispatcherProvider: StyleProvider
) : ViewActionBatch {

    override fun dispatch(vararg events: ItemCollector) {
        // A fresh scope is made per call, so dispatch returns before delivery and the work is not
        // tied to the caller's scope.
        CoroutineScope(dispatcherProvider.io).launch {
            events.forEach { analyticsManager.dispatch(it) }
        }
    }
}
