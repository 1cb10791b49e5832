/*
 * Orders favourites by product.price.discountRate, highest first, because o2 is compared before
 * o1.
 */
package favorites

import app.catalog.FavoriteProductWithData

class FavoritesPriceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val product2 = (o2 as FavoriteProductWithData).product
        val product1 = (o1 as FavoriteProductWithData).product
        return compareValues(product2.price.discountRate, product1.price.discountRate)
    }
}
