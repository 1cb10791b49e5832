package app.tracker.events

import analytics.screen.AnalyticsScreenInfo
import app.pricing.EventContext
import price.rules.ItemCollector

class TrackerJoinEvent : ItemCollector(), AnalyticsScreenInfo {
	override fun getScreenName(): String? =
		"sm-tracker"

	override fun getDeepLink(): String =
		eventName

	val eventName = "tracker_join"

	override fun getPageType(): String? =
		"0.3.0"

	init {
		// The only item is an EventContext built with null, added at construction.
		addItems(
			EventContext(null),
		)
	}

}
