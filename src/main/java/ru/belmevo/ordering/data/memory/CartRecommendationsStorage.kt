/*
 * Fetches product recommendation groups through the use case and keeps the last successful
 * response in memory, together with the type, ids and time of that fetch. getRecommendations
 * decides whether that cached list may be reused and otherwise calls getRecommendationsFromApi.
 * Only a successful fetch refreshes the four cache fields. A failed fetch is logged and yields an
 * empty list, leaving the earlier cache in place.
 */
package ru.belmevo.ordering.data.memory

import logging.Logger
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup
import app.recommendations.data.GetExternalProductsRecommendationsUseCase

class CartRecommendationsStorage(
    private val getExternalProductsRecommendationsUseCase: GetExternalProductsRecommendationsUseCase,
) {

    private var cachedRecommendations: List<ExternalRecommendationGroup>? = null
    private var cachedIds: List<String>? = null
    private var cacheKey: String? = null
    private var cacheTimestamp: Long = 0

    suspend fun getRecommendations(
        recommendationType: String,
        ids: ArrayList<String>
    ): List<ExternalRecommendationGroup> {
        // Empty ids return an empty list at once, with no use case call and no change to the
        // cache.
        return if (ids.isEmpty()) {
            emptyList()
        } else {
            // The cached result is reused for 10 seconds for the same type and ids.
            val currentTime = System.currentTimeMillis()
            // Lists are compared by content, so the same ids in another order miss the cache; with
            // a fetch at t=1000 ms, a call at 10999 reuses it and one at 11000 fetches again.
            val useCache = cachedIds == ids &&
                    recommendationType == cacheKey &&
                    currentTime < cacheTimestamp + 10_000

            if (!useCache) {
                getRecommendationsFromApi(recommendationType, ids) ?: emptyList()
            } else {
                cachedRecommendations ?: getRecommendationsFromApi(recommendationType, ids) ?: emptyList()
            }
        }
    }

    private suspend fun getRecommendationsFromApi(
        recommendationType: String,
        ids: ArrayList<String>
    ): List<ExternalRecommendationGroup>? {
        return try {
            val response = getExternalProductsRecommendationsUseCase.getRecommendations(
                GetExternalProductsRecommendationsUseCase.RecommendationsParams(ids, recommendationType)
            )

            // These fields are set only after the call returns, so a thrown exception skips them.
            cacheKey = recommendationType
            cachedIds = ids
            cacheTimestamp = System.currentTimeMillis()
            cachedRecommendations = response
            response
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }
}
