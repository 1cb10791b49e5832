/*
 * Reports product-list analytics for a products screen. Fragment events are forwarded to a
 * RecyclerView visibility tracker, which calls checkItemAppear to report products scrolled into
 * view. sendProductAnalytic separately sends a view-item-list event for a single product, at most
 * once per product. Both paths read the fragment through a weak reference and return silently once
 * it is cleared. Both also set each product's analytic position to its index in the adapter's
 * current snapshot.
 */
package ru.belmevo.catalog.presentation.products

import analytics.items.AppearItemModel
import androidx.recyclerview.widget.RecyclerView
import app.analytics6.AppearanceTrackable.AppearanceHelper
import app.list.takeUntilViewed
import ru.belmevo.catalog.analytic.ext.getSort
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.products.analytic.ProductsAnalyticViewModel
import ui.events.EventHandler
import ui.events.FragmentEvent
import visibility.RecyclerVisibilityTracker
import java.lang.ref.WeakReference

class ProductsAnalyticPlugin(
    fragment: ProductsFragment,
) : EventHandler {

    private val fragmentRef = WeakReference(fragment)

    private val recyclerViewCheckVisiblePlugin =
        RecyclerVisibilityTracker(
            fragment = fragment,
            getRecyclerView = { fragment.binding.recyclerViewProducts },
            checkVisible = ::checkItemAppear,
        )

    override fun handle(event: FragmentEvent) {
        // Forwarding every event is what drives the tracker, which calls checkItemAppear with the
        // list.
        recyclerViewCheckVisiblePlugin.handle(event)
    }

    fun checkItemAppear(recyclerView: RecyclerView) {
        val fragment = fragmentRef.get() ?: return
        val currentList = fragment.productsAdapter.snapshot().items

        AppearanceHelper.notifyAppeared(
            trackable = fragment.catalogRouter,
            recyclerView = recyclerView,
            items = currentList,
            clipBottom = fragment.getHostOffset(),
        ) { appearedItems ->
            with(fragment.vm.analyticViewModel) {
                trackAppearCatalogOnScroll(
                    searchText = fragment.args.queryText,
                    searchParams = fragment.args.searchParam,
                    visibleItems = currentList.takeUntilViewed(appearedItems)
                        .filterIsInstance<ProductListItem.ProductItem>()
                        .map { productItem ->
                            productItem.product.also {
                                it.analytic.position = currentList.indexOf(productItem)
                            }
                        }.let(::ArrayList),
                )
            }
        }
    }

    fun sendProductAnalytic(product: Product) {
        val fragment = fragmentRef.get() ?: return
        val viewModel = fragment.vm.analyticViewModel

        product.analytic.run {
            // indexOf compares against a ProductItem built with null as its second value; if no
            // item in the snapshot equals it, the position becomes -1.
            position = fragment.productsAdapter
                .snapshot()
                .items
                .indexOf(ProductListItem.ProductItem(product, null))
        }

        // If meta or view type is still null the method returns before marking the product, so a
        // later call tries again.
        if (!viewModel.shownProducts.contains(product)) {
            val meta = viewModel.productsMetaLiveData.value ?: return
            val viewType = viewModel.listViewTypeLiveData.value ?: return
            val isTextSearch = !meta.queryTextCorrection.initQueryText.isNullOrEmpty()
            val sort = meta.getSort()
            val spanCount = ProductsAnalyticViewModel.spanCountFor(viewType)
            // A non-empty initial query counts as text search; otherwise the source is the
            // catalog, with an empty id when there is no category.
            val itemSource = if (isTextSearch) ItemSource.TextSearch
            else ItemSource.Catalog(meta.category?.id.orEmpty())
            product.analytic.itemSource = itemSource
            viewModel.viewItemListEventHelper.createRequests(
                quantity = meta.count,
                grid = spanCount,
                sort = sort,
                items = listOf(
                    AppearItemModel.AppearItemModelProduct(product),
                ),
            ).toTypedArray()
                .also(viewModel.analyticTracker::track)
            viewModel.shownProducts.add(product)

        }
    }
}
