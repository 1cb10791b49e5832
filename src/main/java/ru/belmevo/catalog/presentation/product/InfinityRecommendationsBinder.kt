/*
 * Reports the products the recommendation groups adapter currently holds to the fragment's
 * visibility listener, together with the recycler view that shows them.
 */
package ru.belmevo.catalog.presentation.product

import app.binding4.ProductSectionBinding
import ru.belmevo.catalog.presentation.products.ProductListItem
import ru.belmevo.catalog.presentation.recommendationgroups.PagingRecommendationGroupsAdapter

internal class InfinityRecommendationsBinder(
    private val fragment: ProductFragment,
    private val binding: ProductSectionBinding,
    private val recommendationGroup: PagingRecommendationGroupsAdapter,
) : Function0<Unit> {

    override fun invoke() {
        // The snapshot covers only items loaded so far; non-product entries are filtered out
        // before mapping to products.
        fragment.recActionHelper
            .productsVisibilityListener
            .onProductListChanged(
                binding.recyclerView,
                recommendationGroup
                    .snapshot()
                    .items
                    .filterIsInstance<ProductListItem.ProductItem>()
                    .map { it.product },
            )
    }
}
