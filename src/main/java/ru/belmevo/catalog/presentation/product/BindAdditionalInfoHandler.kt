/*
 * Renders the additional product info result on the product screen. The details state view gets
 * every state. On success, the info fills the user photos, details, reviews, questions, the two
 * recommendation lists and product sets. The current product is read back from the fragment's view
 * model each time it is needed. The handler does nothing else on loading or failure.
 */
package ru.belmevo.catalog.presentation.product

import androidx.core.view.isVisible
import app.result.Result2
import ru.belmevo.catalog.data.model.ProductAdditionalInfo

internal class BindAdditionalInfoHandler(private val fragment: ProductFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as Result2<ProductAdditionalInfo>
        val detailBinding = fragment.binding.content
        // This runs before the branch, so the details state view shows loading and failure even
        // though those branches are empty.
        fragment.renderLoadableResult(detailBinding.detailsStateView, result, false)
        when (result) {
            is Result2.Loading -> Unit
            is Result2.Failure -> Unit
            is Result2.Success -> {
                val additionalInfo = result.value
                val product = fragment.viewModel.getProductResult()?.product
                // Attaches the info to the product's analytic object; skipped when no product or
                // no analytic object is present.
                product?.analytic?.additionalInfo = additionalInfo
                detailBinding.userPhotosView.bind(additionalInfo.userPhotos)
                // Details are bound only when the info asks for them and a product is loaded.
                if (additionalInfo.withDetails && product != null) {
                    fragment.bindDetails(product, additionalInfo.details)
                }
                // listOfNotNull gives an empty list when there is no reviews data or no promoted
                // review, otherwise a one-item list.
                detailBinding.reviewsView.bindReviews(
                    listOfNotNull(additionalInfo.reviewsData?.promotedReview)
                )
                fragment.viewModel.getProductResult()?.product?.let {
                    detailBinding.reviewsView.bind(it)
                    detailBinding.questionsView.bind(
                        product = it,
                        questionsCount = additionalInfo.questionCount
                    )
                }
                detailBinding.recyclerViewArchiveRecommendations.run {
                    val groups =
                        additionalInfo.archiveProductRecommendations.orEmpty().filter { it.products.isNotEmpty() }
                    // Shown only for an archived product; a missing product or null isArchived
                    // hides it.
                    isVisible = groups.isNotEmpty() && fragment.viewModel.getProductResult()?.product?.isArchived == true
                    fragment.archiveRecommendationsPlugin.recommendationGroupsAdapter.submitList(groups)
                }
                detailBinding.recyclerViewRecommendations.run {
                    val second = additionalInfo.recommendationGroups.orEmpty().filter { it.products.isNotEmpty() }
                    // This mirrors the archive list and needs isArchived to be false, so at most
                    // one of the two lists is visible.
                    isVisible = second.isNotEmpty() && fragment.viewModel.getProductResult()?.product?.isArchived == false
                    fragment.recommendationsPlugin.recommendationGroupsAdapter.submitList(second)
                }
                val productSets = additionalInfo.productSets
                with(detailBinding.containerProductSetView) {
                    val hasProductSets = productSets.isNotEmpty()
                    isVisible = hasProductSets
                    // When there are no sets, the container is hidden and the adapter keeps
                    // whatever list it had before.
                    if (hasProductSets) {
                        fragment.productSetsAdapter.submitList(productSets)
                    }
                }
                // The header banner follows the same emptiness test as the container.
                detailBinding.headerContentView.setProductSetBannerVisible(productSets.isNotEmpty())
            }
        }
    }
}
