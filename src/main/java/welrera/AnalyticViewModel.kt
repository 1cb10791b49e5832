package welrera

import app.analytics6.ViewActionBatch
import analytics.events3.SearchResultEvent
import app.catalog.ProductsData
import cart.tracking.ProductTracker

class AnalyticViewModel(
    val analyticTracker: ViewActionBatch,
    val selectItemHelper: ProductTracker
) {

    /**
     * Cleared at the start of every new image search.
     */
    val selectedItems: ArrayList<Any> = ArrayList()

    var selected: Boolean = false

    /** The photo search's results arrived: the search-results event with their meta (count, corrected text). */
    fun sendProductSearchByPhoto(productsData: ProductsData) {
        analyticTracker.dispatch(SearchResultEvent(productsData.meta))
    }
}
