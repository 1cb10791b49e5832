package app.tracker.events

import analytics.screen.AnalyticsScreenInfo
import app.pricing.EventContext
import price.rules.ItemCollector

class TrackerJoinEvent : ItemCollector(), AnalyticsScreenInfo {
	override val screenName: String? get() =
		"sm-tracker"

	override val deepLink: String get() =
		eventName

	val eventName = "tracker_join"

	override val pageType: String? get() =
		"0.3.0"

	init {
		// The only item is an empty EventContext, added at construction.
		addItems(
			EventContext(),
		)
	}

}
