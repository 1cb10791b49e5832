package ru.belmevo.verification.analytic.helpers

import presentation.ui.EventDispatcher
import price.rules.ItemCollector
import app.analytics6.ViewActionBatch
import theme.provider.StyleProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VerificationAnalyticTracker(
    private val analyticsManager: EventDispatcher,
    private val dispatcherProvider: StyleProvider
) : ViewActionBatch {

    override fun dispatch(vararg events: ItemCollector) {
        // Returns at once. Events are dispatched later, in the order given, on the dispatcher from
        // dispatcherProvider.io.
        CoroutineScope(dispatcherProvider.io).launch {
            events.forEach {
                analyticsManager.dispatch(it)
            }
        }
    }
}
