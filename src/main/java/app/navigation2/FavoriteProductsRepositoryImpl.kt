/*
 * Answers wishlist questions from the in-memory favourite products storage and converts its items
 * into cart favourites.
 */
package app.navigation2

import app.cartstate.FavoriteChecker
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage
import ru.belmevo.catalog.data.model.FavouriteListType

class FavoriteProductsRepositoryImpl(private val storage: FavoriteProductsStorage) : FavoriteChecker {

    /**
     * A product counts only when the wishlist lookup returns a value equal to skuId. The same
     * product saved under another SKU, or not saved at all, gives false.
     */
    override fun isFavorite(productId: String, skuId: String): Boolean {
        val storageSku = storage.findFavoriteId(FavouriteListType.WISHLIST, productId)
        return storageSku != null && storageSku == skuId
    }

    /**
     * Copies every stored item into a new ArrayList and keeps only skuId and colorModelId.
     */
    override fun getFavorites() = storage
        .items
        .mapTo(ArrayList()) { app.ordering.cart2.FavoriteProduct(skuId = it.skuId, colorModelId = it.colorModelId) }
}
