/*
 * Requests product recommendations for one challenge and converts each returned group into a
 * RecommendationGroup. The request carries the challenge id, the single-challenge slot and the
 * current Norvabex tags joined into one string. Missing list fields in the response become empty
 * values.
 */
package ru.belmevo.tracker.data.repository

import app.statistic.model.RecommendationGroup
import app.tracker.data.TrackerTokenStore
import challenge.TrackerApi
import norvabex.NorvabexTagsHelper
import ru.belmevo.tracker.data.remote.params.GetProductRecommendationsParams
import tracker.mapper.TrackerConstants

internal class RecommendationsRepositoryImpl(
    private val apiService: TrackerApi,
    private val recommendationsMapper: TrackerConstants,
    private val norvabexTagsHelper: NorvabexTagsHelper,
) : TrackerTokenStore {
    override suspend fun getProductsRecommendations(
        challengeId: String
    ): List<RecommendationGroup> {
        // The request always asks for exactly one challenge and the single-challenge slot.
        // Norvabex tags are sent as one comma-joined string, e.g. ["a", "b"] becomes "a,b".
        val response = apiService.getProductRecommendations(
            /* params = */
            GetProductRecommendationsParams(
                challengeIds = listOf(challengeId),
                slots = listOf(GetProductRecommendationsParams.ProductsRecommendationsSlotMnemocode.SINGLE_CHALLENGE)
            ),
            /* norvabex = */
            norvabexTagsHelper.getTags().joinToString(",")
        )

        // A null list gives an empty result. A null caption becomes "" and null products become an
        // empty list, while url and strategyId are passed through unchanged, nulls included.
        return response.data.list.orEmpty().map { group ->
            RecommendationGroup(
                caption = group.caption.orEmpty(),
                url = group.url,
                strategyId = group.strategyId,
                products = group.products.orEmpty()
            )
        }
    }
}
