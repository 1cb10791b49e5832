package favorites

import app.catalog.FavoriteProductWithData

/**
 * Orders by favoriteProduct.creationTime, descending. Each element must be a FavoriteProductWithData.
 */
class FavoritesReversePositionComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val favoriteProduct2 = (o2 as FavoriteProductWithData).favoriteProduct
        val favoriteProduct1 = (o1 as FavoriteProductWithData).favoriteProduct
        return compareValues(favoriteProduct2.creationTime, favoriteProduct1.creationTime)
    }
}
