/*
 * Declares the AppsFlyer event for a live-stream menu tap. Its name defaults to a constant and can
 * be overridden, and its ClickLiveStreamMenu params are provided once, at construction.
 */
package app.analytics.events5

import analytics.AbstractAnalyticsEvent
import appsflyer.AppsFlyerEventProvider
import ru.belmevo.main.analytic.params.af.ClickLiveStreamMenu

data class ClickLiveStreamMenuEvent(
    override val appsFlyerEventName: String = AF_EVENT_NAME
) : AbstractAnalyticsEvent(),
    AppsFlyerEventProvider {

    companion object {
        private const val AF_EVENT_NAME = "click_live_stream_menu"
    }

    init {
        provide(ClickLiveStreamMenu())
    }
}
