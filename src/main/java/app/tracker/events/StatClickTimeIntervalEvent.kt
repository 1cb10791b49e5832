/*
 * Event for a tap on a statistics time interval, shown under the "sm-tracker" screen with page
 * type "0.3.0". Construction wraps the chosen period in one page-event item, and equality, hashing
 * and toString all depend only on that period.
 */
package app.tracker.events

import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector
import ru.belmevo.tracker.analytic.events.StatisticAnalyticInterval

class StatClickTimeIntervalEvent(
	val period: StatisticAnalyticInterval
) : ItemCollector(), AnalyticsScreenInfo {
	override val screenName: String? get() = "sm-tracker"

	override val deepLink: String get() = eventName

	val eventName = "stat_click_time_interval"

	override val pageType: String? get() = "0.3.0"

	init {
		addItems(
			analytics.pageevents.StatClickTimeIntervalEvent(period)
		)
	}

	/**
	 * Two events are equal exactly when their periods are equal, matching hashCode, which uses the
	 * period alone.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is StatClickTimeIntervalEvent) return false

		if (period != other.period) return false

		return true
	}

	override fun hashCode(): Int = period.hashCode()

	override fun toString(): String = "StatClickTimeIntervalEvent(period=$period)"
}
