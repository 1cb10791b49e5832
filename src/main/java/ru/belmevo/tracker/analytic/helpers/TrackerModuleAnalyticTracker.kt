package ru.belmevo.tracker.analytic.helpers

import presentation.ui.EventDispatcher
import theme.provider.StyleProvider
import price.rules.ItemCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.tracker.mapping.ChallengeTargetMapper
import app.navigation.contract.NavigationHandler
import app.analytics6.ViewActionBatch

class TrackerModuleAnalyticTracker(
    private val dispatcherProvider: StyleProvider,
    private val analyticsManager: EventDispatcher,
    private val pgAnalyticMapper: ChallengeTargetMapper
) : ViewActionBatch {

    override fun dispatch(vararg events: ItemCollector) {
        // Each call starts its own coroutine on the io dispatcher. The caller does not
        // wait for it, and separate calls are not ordered.
        CoroutineScope(dispatcherProvider.io).launch {
            events.forEach {
                // Navigation handlers get the mapper before dispatch. Within one call, events are
                // handled in the order they were passed.
                if(it is NavigationHandler) {
                    it.handle(pgAnalyticMapper)
                }
                analyticsManager.dispatch(it)
            }
        }
    }
}
