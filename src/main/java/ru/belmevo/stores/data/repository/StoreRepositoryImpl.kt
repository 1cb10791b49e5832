/*
 * Adapts the shop favourite API to the UserDataSource contract, keeping no state between calls.
 * Each method calls one endpoint and unwraps the response's data. Shop lists are mapped through
 * ShopsMapper and single favourite shops through StoreMapper. Add and remove only forward the
 * store id.
 */
package ru.belmevo.stores.data.repository

import app.mappers.StoreMapper
import app.shop.favourite.ShopFavouriteApi
import app.shop.mapper.ShopsMapper
import app.shop.request.ShopIdsRequest
import app.store.model.StoreItemFavoriteState
import app.user.UserDataSource
import shops.ShopsData

class StoreRepositoryImpl(
    private val storeApiService: ShopFavouriteApi,
    private val shopsResponseMapper: ShopsMapper,
    private val baseShopMapper: StoreMapper,
) : UserDataSource {

    override suspend fun getShops(): ShopsData =
        storeApiService.getShops().data.let { shopsResponseMapper.mapShops(it) }

    /**
     * Every entry is marked favourite with progress off, because the list comes from the
     * favourites endpoint; a null list yields an empty result.
     */
    override suspend fun getFavoriteStores(): List<StoreItemFavoriteState> =
        storeApiService.getFavouriteShops().data.list.orEmpty()
            .map { shop -> StoreItemFavoriteState(shop = shop.let(baseShopMapper::toStore), isFavorite = true, progress = false) }

    override suspend fun getFavoriteStoreIds(): List<String> {
        // A missing shop number becomes an empty string rather than being dropped, so the result
        // keeps one id per entry.
        return storeApiService.getFavouriteNumbers().data.list.orEmpty().map { it.shopNumber.orEmpty() }
    }

    override suspend fun getShopsByIds(ids: List<String>): ShopsData =
        storeApiService.searchShops(ShopIdsRequest(ids)).data.let(shopsResponseMapper::mapShops)

    override suspend fun removeFavoriteStore(storeId: String) {
        storeApiService.removeFavourite(storeId)
    }

    override suspend fun addFavoriteStore(storeId: String) {
        storeApiService.addFavourite(storeId)
    }
}
