/*
 * Orders favourites by discount rate, highest first, through the price comparator. Ties are broken
 * by price.oldPrice.value, lowest first. Example: of two items at the same discount rate, the one
 * with the smaller old price comes first.
 */
package favorites

import app.catalog.FavoriteProductWithData

class FavoritesPriceThenStockComparator<T>(
    primaryComparator: FavoritesPriceComparator<T>
) : Comparator<T> {
    private val primaryComparator: Comparator<T> = primaryComparator

    override fun compare(o1: T, o2: T): Int {
        val compareResult: Int = primaryComparator.compare(o1, o2)
        return if (compareResult != 0) {
            return compareResult
        } else {
            val thisRank =
                (o1 as FavoriteProductWithData).product.price.oldPrice.value
            val thisToCompareRank =
                (o2 as FavoriteProductWithData).product.price.oldPrice.value
            compareValues(
                thisRank,
                thisToCompareRank
            )
        }
    }
}
