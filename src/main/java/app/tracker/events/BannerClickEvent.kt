/*
 * Banner-click tracker event that reports deepLink "pg_banner_click" with null screen name and
 * page type, and wraps its banner in one page-event item at construction. Equality, hashing and
 * toString depend only on the banner.
 */
package app.tracker.events

import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector
import tracker.banner.TrackerAnalyticBanner

class BannerClickEvent(val banner: TrackerAnalyticBanner) : ItemCollector(), AnalyticsScreenInfo {
	override val screenName: String? get() = null

	override val deepLink: String get() = eventName

	val eventName = "pg_banner_click"

	override val pageType: String? get() = null

	/**
	 * The fully qualified name is needed because this class has the same simple name as the
	 * page-event class it wraps.
	 */
	init {
		addItems(
			analytics.pageevents.BannerClickEvent(banner),
		)
	}

	override fun toString(): String {
		return "BannerClickEvent(banner=$banner)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BannerClickEvent) return false

		if (banner != other.banner) return false

		return true
	}

	override fun hashCode(): Int {
		return banner.hashCode()
	}
}
