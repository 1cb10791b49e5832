package app.user

import app.store.model.StoreItemFavoriteState
import shops.ShopsData

/**
 * Stores of the user's city and the user's favourite stores (ru.belmevo.stores StoreRepositoryImpl).
 */
interface UserDataSource {
	suspend fun getShops(): ShopsData

	suspend fun getShopsByIds(ids: List<String>): ShopsData

	suspend fun getFavoriteStores(): List<StoreItemFavoriteState>

	suspend fun getFavoriteStoreIds(): List<String>

	suspend fun addFavoriteStore(storeId: String)

	suspend fun removeFavoriteStore(storeId: String)
}
