package ru.belmevo.stores.analytic.helpers

import app.analytics6.ViewActionBatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import presentation.ui.EventDispatcher
import price.rules.ItemCollector
import theme.provider.StyleProvider

class StoresAnalyticTracker(private val analyticsManager: EventDispatcher, private val dispatcherProvider: StyleProvider) : ViewActionBatch {
    override fun dispatch(vararg events: ItemCollector) {
        // Each call builds a new scope on the io dispatcher and returns before any
        // event is sent.
        CoroutineScope(dispatcherProvider.io).launch {
            // Events go out in the order they were passed.
            for (item in events) {
                analyticsManager.dispatch(item)
            }
        }
    }
}
