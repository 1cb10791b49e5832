package app.user

import java.io.Serializable
import shops.ShopsData

/**
 * Stores and reads the current city and guid; reads return Serializable rather than String.
 */
interface UserDataSource {
	suspend fun saveCity(city: String)

	suspend fun getShops(): ShopsData

	suspend fun getCity(): Serializable

	suspend fun saveGuid(guid: String)

	suspend fun getGuid(): Serializable

	suspend fun getShopsByIds(ids: List<String>): ShopsData
}
