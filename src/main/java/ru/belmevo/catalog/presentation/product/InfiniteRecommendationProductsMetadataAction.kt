/*
 * Passes the recommendation adapter's loaded products to the fragment's product visibility
 * listener, together with the section's recycler view.
 */
package ru.belmevo.catalog.presentation.product

import app.binding4.ProductSectionBinding
import ru.belmevo.catalog.presentation.products.ProductListItem

internal class InfiniteRecommendationProductsMetadataAction(
    private val fragment: ProductFragment,
    private val binding: ProductSectionBinding,
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            // Only the ProductItem rows of the adapter snapshot are kept, and each is mapped to
            // its product before reaching the listener.
            recActionHelper.productsVisibilityListener.onProductListChanged(
                this@InfiniteRecommendationProductsMetadataAction.binding.recyclerView,
                infinityRecommendationGroupsAdapter.snapshot().items.filterIsInstance<ProductListItem.ProductItem>().map { it.product },
            )
        }
    }
}
