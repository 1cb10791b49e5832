/*
 * A singleton analytics event identified by history_browse_page_visit that adds no parameters of
 * its own.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import price.rules.ItemCollector

object HistoryBrowsePageVisitEvent : ItemCollector(), InsiderIdentified {

    override val productId: String = "history_browse_page_visit"
}
