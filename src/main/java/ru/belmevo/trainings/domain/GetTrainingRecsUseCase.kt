/*
 * Builds product recommendation sections for one training. It asks the recommendations source for
 * groups in the single-training slot, turns each group's product ids into lite products, and wraps
 * each group as a section model.
 */
package ru.belmevo.trainings.domain

import products.GetLiteProductsByIdsUseCase
import uimodels.ProductsSectionUiModel
import trainings.repository.ProgressMerger
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.trainings.data.model.ProductsRecommendationsSlotMnemocode

public class GetTrainingRecsUseCase(
    private val getLiteProductsByIdsUseCase: GetLiteProductsByIdsUseCase,
    private val recRepository: ProgressMerger,
) : UseCaseUnary<GetTrainingRecsUseCase.Params, List<ProductsSectionUiModel>>() {

    public data class Params(
        public val trainingId: String,
    )

    /**
     * Each returned group gives one section, in the same order, and an empty group list gives an
     * empty result. Products are fetched one group at a time, with one call per group.
     */
    override suspend fun execute(params: Params): List<ProductsSectionUiModel> =
        recRepository.getProductsRecs(
            trainingsIds = listOf(params.trainingId),
            slots = listOf(ProductsRecommendationsSlotMnemocode.SINGLE_TRAINING),
        ).map { recGroup ->
            val products = getLiteProductsByIdsUseCase.execute(
                GetLiteProductsByIdsUseCase.Params(
                    productIds = recGroup.products
                )
            )
            /**
             * The group's url goes into purchasedOften and its strategy id becomes scenarioId.
             * slotCode is a fixed string matching the requested slot.
             */
            ProductsSectionUiModel(
                slotTitle = recGroup.caption,
                purchasedOften = recGroup.url,
                items = products,
                slotCode = "SINGLE_TRAINING",
                scenarioId = recGroup.strategyId,
            )
        }
}
