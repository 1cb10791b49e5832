/*
 * Declares the AppsFlyer event for a live-stream widget tap. Its name is fixed, and its
 * ClickLiveStreamWidget params are provided during construction in the init block.
 */
package app.analytics.events5

import analytics.AbstractAnalyticsEvent
import appsflyer.AppsFlyerEventProvider
import ru.belmevo.main.analytic.params.af.ClickLiveStreamWidget

class ClickLiveStreamWidgetEvent : AbstractAnalyticsEvent(),
    AppsFlyerEventProvider {

    companion object {
        private const val AF_EVENT_NAME = "click_live_stream_widget"
    }

    override val appsFlyerEventName: String = AF_EVENT_NAME

    init {
        provide(ClickLiveStreamWidget())
    }
}
