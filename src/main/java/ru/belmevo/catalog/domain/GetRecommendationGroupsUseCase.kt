/*
 * Loads recommendation groups for optional product ids and the requested slots, passing along the
 * location stored in GeoStorage, then rebuilds each group keeping caption, strategy and products
 * and assigning a slot code by position.
 */
package ru.belmevo.catalog.domain

import geo.GeoStorage
import app.catalog.data.ProductRepository
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import usecase.EmptyParams

class GetRecommendationGroupsUseCase(
    val productsRepository: ProductRepository,
    val getLocalGeoUseCase: GeoStorage
) : UseCaseUnary<GetRecommendationGroupsUseCase.Params, List<RecommendationProductsGroup>>() {

    data class Params(
        val productIds: List<String>?,
        val slots: List<String>
    )

    override suspend fun execute(params: Params): List<RecommendationProductsGroup> {
        val productIds = params.productIds
        val slots = params.slots
        val storedLocation = getLocalGeoUseCase.execute(EmptyParams).storedLocation
        /**
         * With slots [a, b] and three returned groups, the third gets a null slotCode; slots
         * beyond the group count are unused.
         */
        val withSlots = productsRepository.loadRecommendationGroups(productIds, slots, storedLocation)
        // Each group takes the slot at its own position, if there is one
        return withSlots.mapIndexed { index, group ->
            RecommendationProductsGroup(
                caption = group.caption,
                strategyId = group.strategyId,
                slotCode = slots.getOrNull(index),
                products = group.products
            )
        }
    }
}
