/*
 * Orders favourites by rounded rating, highest first, through the rating comparator. Ties are
 * broken by product.reviews, highest first, because o2 is compared before o1. Example: for two 4.5
 * ratings with 12 and 40 reviews, the 40 comes first.
 */
package favorites

import app.catalog.FavoriteProductWithData

class FavoritesRatingThenStockComparator<T>(
    primaryComparator: FavoritesRatingComparator<T>
) : Comparator<T> {
    private val primaryComparator: Comparator<T> = primaryComparator

    override fun compare(o1: T, o2: T): Int {
        val compareResult: Int = primaryComparator.compare(o1, o2)
        return if (compareResult != 0) {
            return compareResult
        } else {
            val thisToCompareRank =
                (o2 as FavoriteProductWithData).product.reviews
            val thisRank =
                (o1 as FavoriteProductWithData).product.reviews
            compareValues(
                thisToCompareRank,
                thisRank
            )
        }
    }
}
