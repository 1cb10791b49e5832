/*
 * Models the two row kinds of a product list, a product and a recommendation block, and gives each
 * the two DiffItem checks: whether two entries are the same row, and whether their content is the
 * same.
 */
package ru.belmevo.catalog.presentation.products

import diff.DiffItem

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.RecommendationProductsGroup

sealed class ProductListItem : DiffItem<ProductListItem> {

    data class ProductItem(
        val product: Product,
        val groups: List<RecommendationProductsGroup>?
    ) : ProductListItem() {
        override fun isSameItem(other: ProductListItem): Boolean =
            product.id == (other as? ProductItem)?.product?.id

        override fun isSameContent(other: ProductListItem): Boolean = this == other
    }

    data class RecommendationItem(
        val groups: List<RecommendationProductsGroup>
    ) : ProductListItem() {
        /**
         * Recommendation blocks are matched by their first group's caption, so a block whose later
         * groups change but whose first caption stays the same counts as the same row.
         */
        override fun isSameItem(other: ProductListItem): Boolean =
            groups.firstOrNull()?.caption == (other as? RecommendationItem)?.groups?.firstOrNull()?.caption

        override fun isSameContent(other: ProductListItem): Boolean = this == other
    }

}
