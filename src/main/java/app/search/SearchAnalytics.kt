package app.search

import analytics.events3.PgTipClickSearchEvent as TipClickSearchEvent
import analytics.events3.SearchBarClickEvent
import analytics.events3.SearchEvent
import analytics.events3.TipsAppearSearchEvent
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
        // The autocomplete entry supplies query and correction; screenName and product stay null when
        // callers omit them.
        val tipClickSearchEvent = TipClickSearchEvent(searchData.query, searchData.correction, screenName, product)
        analyticTracker.dispatch(tipClickSearchEvent)
    }
    
    /** The search screen opened (its search bar tapped). */
    fun trackSearchBarClick() {
        analyticTracker.dispatch(SearchBarClickEvent())
    }

    /** The suggestions shown for a query: the hints, the category pages and the products. */
    fun trackAutocompleteShown(searchData: SearchAutocompleteData) {
        analyticTracker.dispatch(
            TipsAppearSearchEvent(searchData.query, searchData.hints, searchData.categories.flatten().map { it.uri }, searchData.products)
        )
    }

    /** A suggested category tapped: the tip click with the category's page. */
    fun trackSearch(autocompleteData: SearchAutocompleteData, categoryUrl: String) {
        sendSearchEvent(autocompleteData, screenName = categoryUrl)
    }

    fun trackSearch(offset: Int, query: String, destinationPageType: String) {

        // Type is always "text" here, whatever produced the query; offset passes through
        // unchanged.
        val searchEvent = SearchEvent(
            searchTerm = query,
            searchType = "text",
            destinationPageType = destinationPageType,
            quantity = offset
        )

        analyticTracker.dispatch(searchEvent)
    }

}
