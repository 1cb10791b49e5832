/*
 * Sends analytics events without blocking the caller: each batch is forwarded one by one to the
 * event dispatcher inside a coroutine.
 */
package ru.belmevo.trainings.analytic.helpers

import app.callbacks5.ResultHandler
import presentation.ui.EventDispatcher
import price.rules.ItemCollector
import theme.provider.StyleProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.alrafen.TrainingMapper2
import app.analytics6.ViewActionBatch

class TrainingsModuleAnalyticTracker(
    private val dispatcherProvider: StyleProvider,
    private val analyticsManager: EventDispatcher,
    private val pgAnalyticMapper: TrainingMapper2
) : ViewActionBatch {

    override fun dispatch(vararg events: ItemCollector) {
        // Each call starts a new scope on the io dispatcher, so sending events never
        // blocks the caller.
        CoroutineScope(dispatcherProvider.io).launch {
            events.forEach {
                // Events that are also result handlers get the training mapper first, so it is
                // applied before that same event is dispatched.
                if (it is ResultHandler) it.handleResult(pgAnalyticMapper)
                analyticsManager.dispatch(it)
            }
        }
    }

}
