/*
 * Callback that receives a favourite item with its product data.
 */
package favorites

import app.catalog.FavoriteProductWithData

interface WishListAddListener {
    fun onWishListAdd(product: FavoriteProductWithData)
}
