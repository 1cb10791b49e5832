/*
 * Retrofit interface: fetchShop puts shopNumber into the v2/shop path and returns the response
 * wrapped in ValueResponse.
 */
package app.stores.api

import bribelia.shopdata.ApiShopData
import api.response.ValueResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ShopApi {

    @GET("v2/shop/{shopNumber}")
    suspend fun fetchShop(
        @Path("shopNumber") shopNumber: String,
    ): ValueResponse<ApiShopData>

}
