/*
 * Opens the recommendation screen for a tapped recommendation group.
 */
package ru.belmevo.ordering.presentation.cart

import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup

class RecommendationClickAction(private val viewModel: CartViewModel) :
    (ExternalRecommendationGroup) -> Unit {
    override operator fun invoke(group: ExternalRecommendationGroup) {
        viewModel.navigate(
            viewModel.outDestinations.recommendation(
                caption = group.caption.orEmpty(),
                strategyId = group.strategyId.orEmpty(),
                recommendations = group.products,
            )
        )
    }
}
