/*
 * Reports which products of a recommendation group became visible to analytics. Each call writes,
 * on every viewed product, its index in the full group. It then, on the default dispatcher, finds
 * or creates the appear handler for the first viewed product's slot code and passes the products
 * to it. The handler marks its items as catalog products, then tracks the view-item-list requests
 * and a slot appear event.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

import analytics.events3.ProductsAppearSlotEvent
import analytics.items.AppearItemModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.belmevo.analytic.api.managers.ItemAppearHandler
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Product

internal class RecommendationsActionHelperCheckProductsVisibleLambda(
    private val helper: RecommendationsActionHelper,
    private val products: List<Product>
) : Lambda<Unit>(1), Function1<List<Product>, Unit> {
    override fun invoke(viewedProducts: List<Product>) {
        val analyticViewModel = helper.analyticViewModel
        val _products: List<Product> = products
        // Captured by the handler when it is created; a handler cached earlier under the same key
        // keeps the count from its own first call.
        val totalCount = _products.size
        // Each viewed product gets its position within the whole group.
        val positionedProducts = viewedProducts.map { product ->
            product.analytic.position = _products.indexOf(product)
            // indexOf gives the first equal match, so duplicates share one position, and a product
            // missing from the group gets -1.
            product
        }
        CoroutineScope(analyticViewModel.dispatcherProvider.default).launch {
            // One appear handler is kept per analytic list id.
            val listKey = positionedProducts.firstOrNull()?.analytic?.slotCode ?: ""
            // Synchronized because several launches can run at once on the default dispatcher; the
            // key is empty when no products were viewed or the slot code is null.
            val handler = synchronized(analyticViewModel.appearHandlers) { analyticViewModel.appearHandlers.getOrPut(listKey) {
                ItemAppearHandler { viewedItems: List<Product> ->
                    val items = ArrayList(viewedItems)
                    val analyticItems = items.map { product ->
                        product.analytic.itemSource = ItemSource.CatalogProducts
                        AppearItemModel.AppearItemModelProduct(product)
                    }
                    val events = analyticViewModel.viewItemListEventHelper
                        .createRequests(totalCount, 1, "", analyticItems)
                        .toTypedArray()
                    val analyticTracker = analyticViewModel.analyticTracker
                    analyticTracker.track(*events)
                    // The slot event gets its own copy of the viewed items, separate from the list
                    // used for the requests.
                    analyticTracker.track(ProductsAppearSlotEvent(ArrayList(viewedItems)))
                }
            } }
            handler.appearOnScroll(positionedProducts)
        }
    }

}
