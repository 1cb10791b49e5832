/*
 * Sends analytics events off the calling thread: each dispatch call launches a new coroutine on
 * the provider's io dispatcher and returns at once, and that coroutine passes the events to the
 * dispatcher one by one in argument order.
 */
package ru.belmevo.bribelia.analytic.helpers

import presentation.ui.EventDispatcher
import price.rules.ItemCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.provider.StyleProvider
import app.analytics6.ViewActionBatch

class BribeliaAnalyticTracker constructor(
    private val analyticsManager: EventDispatcher,
    private val dispatcherProvider: StyleProvider
) : ViewActionBatch {

    /**
     * Отправка событий аналитики
     */
    override fun dispatch(vararg events: ItemCollector) {
        CoroutineScope(dispatcherProvider.io).launch {
            events.forEach { event -> analyticsManager.dispatch(event) }
        }
    }
}
