/*
 * Builds the "pg_search_bar_click" analytics event. It carries no data and adds an EmptyAction as
 * soon as it is constructed.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.instruction.EmptyAction
import price.rules.ItemCollector

/**
 * Клик на строку поиска
 */
class SearchBarClickEvent : ItemCollector(), AnalyticsScreenInfo {

	val eventName = "pg_search_bar_click"

	override val deepLink: String
	    get() = eventName
	override val screenName: String? = null
	override val pageType: String? = null

	init {
		+EmptyAction()
	}

}
