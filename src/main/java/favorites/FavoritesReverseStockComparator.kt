/*
 * Orders favourites by product.price.oldPrice.value, highest first, because o2's value is compared
 * before o1's.
 */
package favorites

import app.catalog.FavoriteProductWithData

class FavoritesReverseStockComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val stockRank2 =
            (o2 as FavoriteProductWithData).product.price.oldPrice.value
        val stockRank1 =
            (o1 as FavoriteProductWithData).product.price.oldPrice.value
        return compareValues(stockRank2, stockRank1)
    }
}
