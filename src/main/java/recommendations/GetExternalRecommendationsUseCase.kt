/*
 * Fetches external product recommendation groups for a slot and a list of product ids from
 * RecommendationsRepository. It is exposed both as a UseCaseUnary and as
 * GetExternalProductsRecommendationsUseCase.
 */
package recommendations

import app.recommendations.data.GetExternalProductsRecommendationsUseCase
import repositories.RecommendationsRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup

class GetExternalRecommendationsUseCase(
    private val repository: RecommendationsRepository
) : UseCaseUnary<GetExternalProductsRecommendationsUseCase.RecommendationsParams, List<ExternalRecommendationGroup>>(), GetExternalProductsRecommendationsUseCase {

    /**
     * Passes the slot and id list straight to the repository, with no filtering or
     * empty-list check here.
     */
    override suspend fun execute(
        params: GetExternalProductsRecommendationsUseCase.RecommendationsParams
    ) = repository.getProductsRecommendations(params.slot, params.productIds)

    /**
     * This is the interface entry point, and it reuses execute so both call paths reach the
     * repository in the same way.
     */
    override suspend fun getRecommendations(params: GetExternalProductsRecommendationsUseCase.RecommendationsParams) = execute(params)
}
