/*
 * Turns a fragment ResetEvent into either an onShow call on the StateHolder, when it reports
 * isShown, or an onHidden report to the screen tracker; all other events are ignored.
 */
package ru.belmevo.analytic.plugin

import analytics.tracking.AnalyticsScreenTracker
import ui.events.FragmentEvent
import screen.tracking.ScreenInfo
import screen.tracking.ScreenTrackingListener
import app.analytics6.StateHolder

class AnalyticPluginImpl(
    private val analyticScreenHelper: AnalyticsScreenTracker,
    private val screenViewHelper: StateHolder,
) : ScreenTrackingListener {

    override var screenNameAction: () -> ScreenInfo = { ScreenInfo() }

    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.ResetEvent -> {
                if (screenViewHelper.isShown()) screenViewHelper.onShow()
                else {
                    // The lambda yields an empty ScreenInfo() until a caller assigns another one.
                    val screenInfo = screenNameAction.invoke()
                    analyticScreenHelper.onHidden(screenInfo)
                }
            }
            else -> Unit
        }
    }
}
