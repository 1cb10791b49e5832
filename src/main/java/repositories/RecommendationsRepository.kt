package repositories

import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup

/**
 * The recommendations service: for a placement (or product) and the products it is asked about, the groups of
 * products to offer instead or alongside, one group a product.
 */
interface RecommendationsRepository {

    suspend fun getProductsRecommendations(productId: String, productIds: List<String>): List<ExternalRecommendationGroup>
}
