/*
 * Builds the recommendation sections for one challenge. Groups come from the token store, and each
 * group's product ids are resolved into lite products one group after another. Each group becomes
 * one section, in the order the store returned them.
 */
package ru.belmevo.tracker.domain

import products.GetLiteProductsByIdsUseCase
import app.tracker.data.TrackerTokenStore
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import uimodels.ProductsSectionUiModel

class GetRecommendationsUseCase(
    private val getLiteProductsByIdsUseCase: GetLiteProductsByIdsUseCase,
    private val recommendationsRepository: TrackerTokenStore,
) : UseCaseUnary<GetRecommendationsUseCase.Params, List<ProductsSectionUiModel>>() {

    override suspend fun execute(params: Params): List<ProductsSectionUiModel> {
        // The challenge id is passed as its decimal string, for example 42L becomes "42".
        val listGrops = recommendationsRepository.getProductsRecommendations(params.challengeId.toString())

        val sortedList =
            listGrops.map { group ->
                ProductsSectionUiModel(
                    slotTitle = group.caption,
                    purchasedOften = group.url,
                    scenarioId = group.strategyId,
                    slotCode = "SINGLE_CHALLENGE",
                    items = getLiteProductsByIdsUseCase.execute(GetLiteProductsByIdsUseCase.Params(group.products)),
                )
            }

        // A group whose products resolve to an empty list is dropped, so the result can be shorter
        // than the group list.
        return sortedList.filter { it.items.isNotEmpty() }
    }

    data class Params(
        val challengeId: Long,
    )
}
