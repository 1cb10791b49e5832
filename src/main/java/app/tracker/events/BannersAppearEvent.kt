/*
 * Event for banners appearing, reported under deepLink "pg_banners_appear" with null screen name
 * and page type. Construction wraps the whole banner list in one page-event item, and equality,
 * hashing and toString use only that list.
 */
package app.tracker.events

import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector
import tracker.banner.TrackerAnalyticBanner

class BannersAppearEvent(val banners: ArrayList<TrackerAnalyticBanner>) :
	ItemCollector(), AnalyticsScreenInfo {
	override val screenName: String? get() = null

	override val deepLink: String get() = eventName

	val eventName = "pg_banners_appear"

	override val pageType: String? get() = null

	init {
		addItems(
			analytics.pageevents.BannersAppearEvent(banners),
		)
	}

	override fun toString(): String {
		return "BannersAppearEvent(banners=$banners)"
	}

	/**
	 * ArrayList equality compares elements in order, so lists [a, b] and [b, a] give unequal
	 * events.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BannersAppearEvent) return false

		if (banners != other.banners) return false

		return true
	}

	override fun hashCode(): Int {
		return banners.hashCode()
	}
}
