/*
 * Implements ShopFavouriteApi by forwarding each call to apiServiceToggle.service. The service is
 * read again on every call, so whichever one the toggle holds at that moment handles the request.
 * The cast throws ClassCastException if that service does not implement ShopFavouriteApi.
 */
package app.shop.favourite

import app.shop.request.ShopIdsRequest as ShopSearchRequest
import toggle.ApiServiceToggle

internal class ShopFavouriteApiImpl(
    private val apiServiceToggle: ApiServiceToggle
) : ShopFavouriteApi {

    /**
     * Each return type is inferred from the delegated call.
     */
    override suspend fun getFavouriteNumbers() =
        (apiServiceToggle.service as ShopFavouriteApi).getFavouriteNumbers()

    override suspend fun getFavouriteShops() =
        (apiServiceToggle.service as ShopFavouriteApi).getFavouriteShops()

    override suspend fun getShops() =
        (apiServiceToggle.service as ShopFavouriteApi).getShops()

    override suspend fun addFavourite(shopNumber: String) =
        (apiServiceToggle.service as ShopFavouriteApi).addFavourite(shopNumber)

    override suspend fun searchShops(request: ShopSearchRequest) =
        (apiServiceToggle.service as ShopFavouriteApi).searchShops(request)

    override suspend fun removeFavourite(shopNumber: String) =
        (apiServiceToggle.service as ShopFavouriteApi).removeFavourite(shopNumber)
}
