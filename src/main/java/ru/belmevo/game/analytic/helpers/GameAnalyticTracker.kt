/*
 * Forwards a batch of analytics events to the dispatcher on a new coroutine on the IO dispatcher,
 * so the call returns without waiting for delivery.
 */
package ru.belmevo.game.analytic.helpers

import app.analytics6.ViewActionBatch
import app.callbacks7.ResultCallback
import presentation.ui.EventDispatcher
import price.rules.ItemCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import task.mapping.TaskMapper
import theme.provider.StyleProvider

internal class GameAnalyticTracker(
    private val analyticsManager: EventDispatcher,
    private val pgAnalyticMapper: TaskMapper,
    private val dispatcherProvider: StyleProvider,
) : ViewActionBatch {

    override fun dispatch(vararg events: ItemCollector) {
        CoroutineScope(dispatcherProvider.io).launch {
            // Events are handled one after another in argument order inside that single coroutine.
            events.forEach { event ->
                if (event is ResultCallback) {
                    // Result events get the mapper before they are dispatched.
                    event.deliver(pgAnalyticMapper)
                }
                analyticsManager.dispatch(event)
            }
        }
    }
}
