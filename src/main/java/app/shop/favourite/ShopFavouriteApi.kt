/*
 * A Retrofit interface for favourite shops, and every call in it is suspend. It lists favourite
 * numbers or favourite shops, lists and searches all shops, and adds or removes a favourite by
 * shop number.
 */
package app.shop.favourite

import api.response.EmptyResponse
import api.response.ListResponse
import api.response.ValueResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import app.shop.api.ApiShopsData as ShopListItem
import app.shop.request.ShopIdsRequest as ShopSearchRequest
import shop.info.ShopNumber
import app.bribelia.api.ApiShopBase

interface ShopFavouriteApi {

    @GET("v1/shop/favouriteNumbers")
    suspend fun getFavouriteNumbers(): ListResponse<ShopNumber>

    @GET("v2/shop/favourite")
    suspend fun getFavouriteShops(): ListResponse<ApiShopBase>

    @GET("v2/shop")
    suspend fun getShops(): ValueResponse<ShopListItem>

    /**
     * Adding and removing use the same path and differ only by POST versus DELETE. Retrofit
     * URL-encodes shopNumber into the path.
     */
    @POST("v1/shop/favourite/{shopNumber}")
    suspend fun addFavourite(@Path("shopNumber") shopNumber: String): EmptyResponse

    @POST("v2/shop/search")
    suspend fun searchShops(@Body request: ShopSearchRequest): ValueResponse<ShopListItem>

    @DELETE("v1/shop/favourite/{shopNumber}")
    suspend fun removeFavourite(@Path("shopNumber") shopNumber: String): EmptyResponse
}
