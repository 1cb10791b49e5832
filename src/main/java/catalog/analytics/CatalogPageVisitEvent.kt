/*
 * Builds the catalog_page_visit event and passes the page url along as the category name.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import app.insider.QueryParam
import price.rules.ItemCollector

data class CatalogPageVisitEvent(
    val url: String,
) : ItemCollector(), InsiderIdentified {

    override val productId: String = "catalog_page_visit"

    init {
        // Only an empty url becomes "N/A"; a blank url made of spaces is sent unchanged.
        addItems(QueryParam.StringParam("category_name", url.ifEmpty { "N/A" }))
    }
}
