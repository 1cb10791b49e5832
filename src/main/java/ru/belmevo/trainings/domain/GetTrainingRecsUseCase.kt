package ru.belmevo.trainings.domain

import products.GetLiteProductsByIdsUseCase
import recommendations.ProductsSectionUiModel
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
     * A single request covers this training's slot. An empty result gives an empty list.
     */
    override suspend fun execute(params: Params): List<ProductsSectionUiModel> =
        recRepository.mergeProgress(
            relatedProductIds = listOf(params.trainingId),
            mnemocodes = listOf(ProductsRecommendationsSlotMnemocode.SINGLE_TRAINING),
        ).map { recGroup ->
            val products = getLiteProductsByIdsUseCase.getProducts(
                GetLiteProductsByIdsUseCase.Params(
                    productIds = recGroup.products
                )
            )
            ProductsSectionUiModel(
                caption = recGroup.caption,
                mnemocode = recGroup.mnemocode,
                strategyId = recGroup.strategyId,
                sourceMnemocode = "SINGLE_TRAINING",
                products = products,
            )
        }
}
