package app.tracker.events

import analytics.screen.AnalyticsScreenInfo
import app.pricing.EventContext
import price.rules.ItemCollector

class ConnectAppClickEvent : ItemCollector(), AnalyticsScreenInfo {
	override val screenName: String? get() =
		"sm-tracker"

	override val deepLink: String get() =
		eventName

	val eventName = "connect_app_click"

	override val pageType: String? get() =
		"0.3.0"

	init {
		// The only item is a blank EventContext, added at construction.
		addItems(
			EventContext(),
		)
	}

}
