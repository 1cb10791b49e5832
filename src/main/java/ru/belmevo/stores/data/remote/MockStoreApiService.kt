/*
 * Answers the favourite-shop API calls with generated data rather than network responses. Shop
 * lists are built through StoresMockData, add and remove return empty responses after a pause, and
 * the favourite lookups return fixed-size lists at once.
 */
package ru.belmevo.stores.data.remote

import api.response.EmptyResponse
import api.response.ListResponse
import api.response.PagedList
import api.response.ValueResponse
import app.bribelia.api.ApiShopBase as ApiShop
import app.shop.favourite.ShopFavouriteApi
import app.shop.api.ApiShopsData as ShopList
import app.shop.request.ShopIdsRequest as ShopSearchRequest
import app.stores.api.StoresMockData
import kotlinx.coroutines.delay
import shop.info.CityInfo
import shop.info.ShopNumber

class MockStoreApiService : ShopFavouriteApi {

    /**
     * Refers to the StoresMockData object itself, so every shop and location comes from it.
     */
    private  val mockDataFactory = StoresMockData

    override suspend fun removeFavourite(shopId: String): EmptyResponse {
        delay(500)
        return EmptyResponse()
    }

    override suspend fun getShops(): ValueResponse<ShopList> {
        delay(500)
        // The range 0..12 is inclusive, giving 13 shops with ids "0" through "12".
        val apiShops: List<ApiShop> = (0..12).map {
            val shopDetails = mockDataFactory.createShopDetails(it.toString())
            shopDetails
        }
        val apiLocation = mockDataFactory.randomLocation(true)
        val cityInfo = CityInfo(apiLocation)
        val shopList = ShopList(apiShops, cityInfo)
        return ValueResponse(shopList)
    }

    override suspend fun getFavouriteShops(): ListResponse<ApiShop> {
        // There is no delay here; 0..4 gives five shops whose ids match the first five from
        // getShops.
        val shops = (0..4).map { mockDataFactory.createShopDetails(it.toString()) }
        val pagedItems = PagedList(list = shops)
        val response = ListResponse(pagedItems)
        return response
    }

    override suspend fun addFavourite(shopId: String): EmptyResponse {
        // This waits 1500 ms, three times the 500 ms used by the other delayed calls.
        delay(1500)
        return EmptyResponse()
    }

    override suspend fun getFavouriteNumbers(): ListResponse<ShopNumber> {
        // Gives three numbers, "0", "1" and "2", in a single PagedList.
        val shopNumbers = (0..2).map { ShopNumber(it.toString()) }
        val pagedItems = PagedList(list = shopNumbers)
        val response = ListResponse(pagedItems)
        return response
    }

    override suspend fun searchShops(params: ShopSearchRequest): ValueResponse<ShopList> {
        delay(500)
        // Uses the same construction as getShops: 13 shops with ids "0" to "12" and a new random
        // location.
        val apiShops: List<ApiShop> = (0..12).map {
            val shopDetails = mockDataFactory.createShopDetails(it.toString())
            shopDetails
        }
        val apiCityInfo = mockDataFactory.randomLocation(true)
        val shopList = ShopList(apiShops, CityInfo(apiCityInfo))
        return ValueResponse(shopList)
    }
}
