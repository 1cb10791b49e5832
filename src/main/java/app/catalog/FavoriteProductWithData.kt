/*
 * Joins a favourite record with its loaded product, so a diffing list can tell rows apart by
 * identity and compare their full content.
 */
package app.catalog

import diff.DiffItem
import ru.belmevo.catalog.data.model.Product

data class FavoriteProductWithData(
    val favoriteProduct: FavoriteProduct,
    val product: Product
) : DiffItem<FavoriteProductWithData> {
    /**
     * Identity ignores the list id and name, so the same SKU and color model in two lists of one
     * type count as the same item.
     */
    override fun isSameItem(other: FavoriteProductWithData): Boolean =
        favoriteProduct.colorModelId == other.favoriteProduct.colorModelId &&
                favoriteProduct.skuId == other.favoriteProduct.skuId &&
                favoriteProduct.favouriteListType == other.favoriteProduct.favouriteListType

    override fun isSameContent(other: FavoriteProductWithData): Boolean = this == other
}
