package ru.belmevo.catalog.analytic.helper

import app.analytics6.ViewActionBatch
import analytics.events3.ProductsAppearSlotEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.provider.StyleProvider
import ru.belmevo.analytic.api.managers.ItemAppearHandler
import ru.belmevo.catalog.data.model.Product

class CatalogAppearSlotHelper(
    private val analyticTracker: ViewActionBatch,
    private val dispatcherProvider: StyleProvider
) {
    // Screens clear it when their list goes, so a new showing reports its products again.
    internal val appearHelper = ItemAppearHandler<Product> {
        // ArrayList copies the batch, so the event keeps its own list of products.
        analyticTracker.dispatch(ProductsAppearSlotEvent(products = ArrayList(it)))
    }

    fun onProductsScrolled(viewedProducts: List<Product>, allProducts: List<Product>) {
        CoroutineScope(dispatcherProvider.default).launch {
            // map mutates the given products; indexOf uses equals, so duplicates get the first
            // position and absent products get -1.
            appearHelper.appearOnScroll(
                viewedProducts.map {
                    // Position of the viewed product within the full list
                    it.analytic.index = allProducts.indexOf(it)
                    return@map it
                }
            )
        }
    }
}
