/*
 * Fetches recommended product groups for the given training ids and slot mnemocodes through the
 * listing API, then converts each returned group with the coach mapper.
 */
package ru.belmevo.trainings.data.repository

import trainings.api.TrainingsListingApi
import trainings.mapper.TrainingsCoachMapper
import app.trainings.params.GetProductsRecsParams
import trainings.repository.ProgressMerger

internal class RecommendationsRepositoryImpl(
    private val apiService: TrainingsListingApi,
    private val productRecsMapper: TrainingsCoachMapper
) : ProgressMerger {

    override suspend fun getProductsRecs(trainingsIds: List<String>, slots: List<ru.belmevo.trainings.data.model.ProductsRecommendationsSlotMnemocode>) =
        apiService.fetchRecommendedProducts(
            GetProductsRecsParams(
                trainingsIds = trainingsIds,
                slots = slots,
            )
        ).data.productsGroups.orEmpty().map {
            productRecsMapper.toCoach(it)
        }
}
