package recommendations

import recommendationsapi.GetExternalProductsRecommendationsUseCase
import recommendationsdata.RecommendationsRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup

class GetExternalRecommendationsUseCase(
    private val repository: RecommendationsRepository
) : UseCaseUnary<GetExternalProductsRecommendationsUseCase.Params, List<ExternalRecommendationGroup>>(), GetExternalProductsRecommendationsUseCase {

    /**
     * Passes the product id and id list straight to the repository, with no filtering or
     * empty-list check here.
     */
    override suspend fun execute(
        params: GetExternalProductsRecommendationsUseCase.Params
    ) = repository.getExternalRecommendations(params.recProductId, params.productIds)
}
