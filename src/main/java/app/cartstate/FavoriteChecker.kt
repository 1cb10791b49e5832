/*
 * Looks up favorite status by product id and sku, and lists favorites.
 */
package app.cartstate

interface FavoriteChecker {

    fun isFavorite(productId: String, sku: String): Boolean

    fun getFavorites(): ArrayList<*>

}
