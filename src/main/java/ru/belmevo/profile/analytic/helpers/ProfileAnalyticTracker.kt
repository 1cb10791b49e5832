/*
 * Maps and forwards analytics events off the caller's thread, giving each event the Insider or Pg
 * mapper it accepts before handing it to the EventDispatcher.
 */
package ru.belmevo.profile.analytic.helpers

import app.analytics6.ViewActionBatch
import app.mapper.InsiderMapperAware
import analytics.pg.PgAnalyticsEvent as PgMapperAware
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import presentation.ui.EventDispatcher
import price.rules.ItemCollector
import provider.bridge.ProfilePhoneMapper
import provider.bridge.SignTypeFormatter
import theme.provider.StyleProvider

/**
 * Передаёт мапперы событиям, которым они нужны, и отправляет события по одному.
 */
class ProfileAnalyticTracker(
    private val analyticsManager: EventDispatcher,
    private val dispatcherProvider: StyleProvider,
    private val insiderAnalyticMapper: ProfilePhoneMapper,
    private val pgAnalyticMapper: SignTypeFormatter
) : ViewActionBatch {

    override fun dispatch(vararg events: ItemCollector) {
        // dispatch returns at once, and the events are mapped and sent later on the io dispatcher.
        CoroutineScope(dispatcherProvider.io).launch {
            events.forEach { event ->
                with(event) {
                    // An event implementing both interfaces receives both mappers, and one
                    // implementing neither is sent unchanged.
                    if (this is InsiderMapperAware) setInsiderAnalyticMapper(insiderAnalyticMapper)
                    if (this is PgMapperAware) mapAnalytics(pgAnalyticMapper)

                    analyticsManager.dispatch(this)
                }
            }
        }
    }
}
