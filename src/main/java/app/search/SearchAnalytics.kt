package app.search

import analytics.events3.SearchEvent
import analytics.events3.TipClickSearchEvent
import app.analytics6.ViewActionBatch
import app.catalog.SearchAutocompleteData
import cart.tracking.ProductTracker
import ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper
import ru.belmevo.catalog.data.model.Product

internal class SearchAnalytics(
    val analyticTracker: ViewActionBatch,
    val selectItemHelper: ProductTracker,
    val appearItemsHelper: CatalogAppearItemsHelper
) {

    var lastQuery: String? = null

    fun sendSearchEvent(
        searchData: SearchAutocompleteData,
        screenName: String? = null,
        product: Product? = null
    ) {
        // The autocomplete entry supplies query and type; screenName and product stay null when
        // callers omit them.
        val tipClickSearchEvent = TipClickSearchEvent(searchData.query, searchData.type, screenName, product)
        analyticTracker.dispatch(tipClickSearchEvent)
    }
    
    fun trackSearch(offset: Int, query: String, destinationPageType: String) {

        // Type is always "text" here, whatever produced the query; offset passes through
        // unchanged.
        val searchEvent = SearchEvent(
            phrase = query,
            type = "text",
            screenName = destinationPageType,
            offset = offset
        )

        analyticTracker.dispatch(searchEvent)
    }

}
