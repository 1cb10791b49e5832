/*
 * Sends analytics events without blocking the caller. Each dispatch call launches a coroutine on
 * the io dispatcher from dispatcherProvider, then passes every event, in argument order, to
 * analyticsManager.
 */
package ru.belmevo.renlatra.analytics.helpers

import presentation.ui.EventDispatcher
import theme.provider.StyleProvider
import price.rules.ItemCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network2.PgAnalyticMapper2
import app.callbacks8.Listener
import app.analytics6.ViewActionBatch

internal class RenlatraModuleAnalyticTracker(
    private val dispatcherProvider: StyleProvider,
    private val analyticsManager: EventDispatcher,
    private val pgAnalyticMapper: PgAnalyticMapper2,
) : ViewActionBatch {
    override fun dispatch(vararg events: ItemCollector) {
        // A fresh scope is built on every call, so the launched work is bound to no lifecycle and
        // the caller cannot cancel it.
        CoroutineScope(dispatcherProvider.io).launch {
            events.forEach { item ->
                // Events that need the mapper receive it before being sent one by one
                if (item is Listener) item.onResult(pgAnalyticMapper)
                analyticsManager.dispatch(item)
            }
        }
    }
}
