/*
 * Opens the product card when a photo-search result is tapped, then sends click analytics.
 * Navigation always happens, while analytics depend on loaded results and their meta.
 */
package welrera

import catalog.navigation.productCardLink
import app.catalog.listeners.ProductClickListener
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.presentation.product.ProductParams
import ru.belmevo.catalog.presentation.searchresults.WelreRaResultsFragment
import analytics.events3.ProductClickSearchResultsEvent

class WelreRaResultsClickHandler(
    val fragment: WelreRaResultsFragment
) : ProductClickListener {

    override fun onProductClick(product: Product) {
        with(fragment) {
            sendProductView(product)
            val resultsViewModel = viewModel
            // The ProductParams are stored under a generated key, and only that key plus the
            // product id go into the card link.
            val argsKey = resultsViewModel.inDestinations.appScreenArgsStorage.put(ProductParams(product))
            resultsViewModel.navigate(productCardLink(product.id, argsKey))
            // Click analytics are only sent once search results have been loaded
            val productsData = resultsViewModel.productsLiveData.value?.valueOrNull() ?: return
            val analyticViewModel = resultsViewModel.analyticViewModel
            // Set before trackProductEvent, which receives this same product object.
            product.analytic.itemSource = ItemSource.PhotoSearch
            analyticViewModel.selectItemHelper.trackProductEvent(null, product)
            val meta = productsData.meta
            // Without meta only the search-results click event is skipped; item tracking above has
            // already run.
            if (meta != null) {
                analyticViewModel.analyticTracker.dispatch(
                    ProductClickSearchResultsEvent(ProductListViewType.GRID, meta, product)
                )
            }
        }
    }
}
