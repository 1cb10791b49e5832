/*
 * Pairs a product with its recommendation groups, held in a list that may be null.
 */
package app.catalog

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.RecommendationProductsGroup

data class ProductWithRecommendations(
    val product: Product,
    val recommendationGroups: List<RecommendationProductsGroup>?
)
