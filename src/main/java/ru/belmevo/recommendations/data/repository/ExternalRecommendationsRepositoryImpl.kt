/*
 * Fetches recommendation groups for a product and the products about to be bought, sending tags
 * from NorvabexTagsHelper with the request. Each response item becomes an
 * ExternalRecommendationGroup, and groups without products are dropped.
 */
package ru.belmevo.recommendations.data.repository

import mappers.RecommendationsMapper
import recommendationsapi.RecommendationsApiService
import norvabex.NorvabexTagsHelper
import requests.ProductsRecommendationsRequest
import repositories.RecommendationsRepository
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup

internal class ExternalRecommendationsRepositoryImpl(
    private val apiService: RecommendationsApiService,
    private val recsMapper: RecommendationsMapper,
    private val norvabexTagsHelper: NorvabexTagsHelper,
) : RecommendationsRepository {
    override suspend fun getProductsRecommendations(
        productId: String,
        productIds: List<String>
    ): List<ExternalRecommendationGroup> {
        val request = ProductsRecommendationsRequest(
            productId = productId,
            productToBuy = productIds
        )
        val responseTags = norvabexTagsHelper.getTags()
        // A null item list yields an empty result rather than an error.
        return apiService.getRecommendations(request, responseTags).data.items.orEmpty().map {
            ExternalRecommendationGroup(
                caption = it.caption,
                recProductId = it.recProductId.orEmpty(),
                products = it.products.orEmpty(),
                strategyId = it.strategyId
            )
        }.filter {
            // Null product lists become empty lists above, so those items are removed here too;
            // for example, two items with 3 and 0 products give one group.
            it.products.isNotEmpty()
        }
    }
}
