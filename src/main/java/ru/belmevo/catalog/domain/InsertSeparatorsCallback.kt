package ru.belmevo.catalog.domain

import ru.belmevo.catalog.presentation.products.ProductListItem

/**
 * Puts a recommendations item after a product that has a non-empty recommendations list.
 */
internal fun insertSeparatorsCallback(
    before: ProductListItem.ProductItem?,
    after: ProductListItem.ProductItem?,
): ProductListItem.RecommendationItem? {
    // `after` is ignored. A null `before` or an empty list returns null, so no item is inserted.
    return before?.groups
        ?.takeIf { it.isNotEmpty() }
        ?.let { ProductListItem.RecommendationItem(it) }
}
