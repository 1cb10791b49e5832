package favorites

import app.catalog.FavoriteProductWithData

/**
 * Orders by favoriteProduct.creationTime, ascending. Each element must be a FavoriteProductWithData.
 */
class FavoritesPositionComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val favoriteProduct1 = (o1 as FavoriteProductWithData).favoriteProduct
        val favoriteProduct2 = (o2 as FavoriteProductWithData).favoriteProduct
        return compareValues(favoriteProduct1.creationTime, favoriteProduct2.creationTime)
    }
}
