/*
 * Turns products that appear during scrolling into view-item-list analytics requests.
 * productAppearOnScroll stores the total count and sets each viewed product's index in the full
 * list. It then hands the products to the appear handler. The handler's callback builds chunked
 * requests from the stored count and sends them through the tracker.
 */
package ru.belmevo.catalog.analytic.helper

import analytics.items.AppearItemModel
import dispatchers.DispatcherProvider
import cart.tracking.ChunkedRequestFactory as ViewItemListEventFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.belmevo.analytic.api.managers.ItemAppearHandler
import app.analytics6.ViewActionBatch

class CatalogAppearItemsHelper(
    private val analyticTracker: ViewActionBatch,
    private val viewItemListEventHelper: ViewItemListEventFactory,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Written on each scroll call and read by the handler callback, so requests report the most
     * recent full-list size.
     */
    private var totalProductsCount = 0

    internal val productsAppearHandler = ItemAppearHandler<AppearItemModel> { items ->
        val events = viewItemListEventHelper
            .createRequests(
                quantity = totalProductsCount,
                grid = 1,
                sort = "",
                items = items
            )
            .toTypedArray()
        analyticTracker.dispatch(*events)
    }

    fun productAppearOnScroll(
        viewedProducts: ArrayList<AppearItemModel>,
        allProducts: ArrayList<AppearItemModel>
    ) {
        totalProductsCount = allProducts.size
        // The coroutine works on its own copy of the list, not the caller's.
        val products = ArrayList(viewedProducts)
        val scope = CoroutineScope(dispatcherProvider.default)
        scope.launch {
            // Position of each viewed product within the full product list
            products.forEach { viewedProduct -> viewedProduct.position = allProducts.indexOf(viewedProduct) }
            productsAppearHandler.appearOnScroll(products)
        }
    }

    fun resetAppearHandler() = productsAppearHandler.clear()
}
