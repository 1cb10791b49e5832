/*
 * Turns a product with its recommendation groups into a list item that carries the same product
 * and groups, unchanged.
 */
package ru.belmevo.catalog.domain

import app.catalog.ProductWithRecommendations
import ru.belmevo.catalog.presentation.products.ProductListItem

internal suspend fun mapToProductItem(
    productWithRecommendations: ProductWithRecommendations,
): ProductListItem.ProductItem {
    return with(productWithRecommendations) {
        ProductListItem.ProductItem(product, recommendationGroups)
    }
}
