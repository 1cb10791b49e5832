package app.shop.favourite

import shopsearch.ShopSearchRequest
import toggle.ApiServiceToggle

/**
 * Delegates each call to the toggle's current service. `service` is read on every call and never
 * cached, so if the toggle switches services, the next request uses the new one.
 */
internal class ShopFavouriteApiImpl(
    private val apiServiceToggle: ApiServiceToggle<ShopFavouriteApi>
) : ShopFavouriteApi {

    override suspend fun getFavouriteNumbers() =
        apiServiceToggle.service.getFavouriteNumbers()

    override suspend fun getFavouriteShops() =
        apiServiceToggle.service.getFavouriteShops()

    override suspend fun getShops() =
        apiServiceToggle.service.getShops()

    override suspend fun addFavourite(shopNumber: String) =
        apiServiceToggle.service.addFavourite(shopNumber)

    override suspend fun searchShops(request: ShopSearchRequest) =
        apiServiceToggle.service.searchShops(request)

    override suspend fun removeFavourite(shopNumber: String) =
        apiServiceToggle.service.removeFavourite(shopNumber)
}
