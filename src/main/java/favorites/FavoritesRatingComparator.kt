/*
 * Orders favourites by product.rating, highest first, after rounding each rating to one decimal
 * place with roundToInt. Example: 4.46 and 4.54 both become 4.5 and compare as equal.
 */
package favorites

import app.catalog.FavoriteProductWithData
import kotlin.math.roundToInt

class FavoritesRatingComparator<T>(
    private val sortHelper: FavoritesSortHelper
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val rating2 = (o2 as FavoriteProductWithData).product.rating
        val rating1 = (o1 as FavoriteProductWithData).product.rating
        // Ratings rounded to one decimal place, higher first
        return compareValues((rating2 * 10).roundToInt() / 10.0f, (rating1 * 10).roundToInt() / 10.0f)
    }
}
