/*
 * Sets up the infinite recommendations section from its meta. The section is visible only when the
 * meta has products. The adapter gets an appear action tied to this header binding, the shared
 * scroll listener is attached, and the caption becomes the title.
 */
package ru.belmevo.catalog.presentation.product

import androidx.core.view.isVisible
import app.catalog.InfiniteRecommendationProductsMeta

internal class BindInfiniteRecProductsHandler(private val fragment: ProductFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val metadata = p1 as InfiniteRecommendationProductsMeta
        val headerBinding = fragment.binding.content.infinityRecommendationsSection
        headerBinding.root.isVisible = metadata.products.isNotEmpty()
        // A new action replaces the previous one on every call.
        fragment.infinityRecommendationGroupsAdapter.appearAction = InfiniteRecommendationProductsMetadataAction(fragment, headerBinding)
        // Removing first keeps repeated calls from registering the same listener twice on this
        // list.
        headerBinding.recyclerView.removeOnScrollListener(fragment.recyclerScrollListener)
        headerBinding.recyclerView.addOnScrollListener(fragment.recyclerScrollListener)
        headerBinding.textViewTitle.text = metadata.caption
    }
}
