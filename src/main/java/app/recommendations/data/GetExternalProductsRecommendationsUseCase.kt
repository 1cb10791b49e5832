/*
 * Suspending contract that fetches external recommendation groups for a list of product ids and a
 * slot.
 */
package app.recommendations.data

import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup

interface GetExternalProductsRecommendationsUseCase {

    suspend fun getRecommendations(params: RecommendationsParams): List<ExternalRecommendationGroup>

    data class RecommendationsParams(val productIds: List<String>, val slot: String) {
        // The text form is labelled Params instead of the class name.
        override fun toString(): String = "Params(productIds=$productIds, slot=$slot)"
    }
}
