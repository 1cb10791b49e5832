/*
 * Declares a singleton Insider event without parameters, identified only by the name
 * sports_page_visit through productId.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import price.rules.ItemCollector as QueryBuilder

internal object SportsPageVisitEvent : QueryBuilder(), InsiderIdentified {

    override val productId: String
        get() = EVENT_NAME

    private const val EVENT_NAME = "sports_page_visit"
}
