/*
 * Turns a catalog page visit into analytics parameters, with productId returning the fixed event
 * name.
 */
package analytics.event

import app.insider.InsiderIdentified
import app.insider.QueryParam
import price.rules.ItemCollector

data class CatalogPageVisitEvent(private val url: String) : ItemCollector(), InsiderIdentified {

    private val eventName = "catalog_page_visit"

    init {
        // An empty URL is sent as "N/A", so the parameter is never blank.
        addItems(QueryParam.StringParam("category_name", if (url.isEmpty()) "N/A" else url))
    }

    override val productId: String
        get() = eventName
}
