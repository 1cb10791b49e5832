package app.stores.api

import bribelia.shopdata.ApiShopData
import api.response.ValueResponse
import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2

interface ShopApi {

    /**
     * The path template holds a {shopNumber} placeholder for the requested shop.
     */
    @f_2("v2/shop/{shopNumber}")
    suspend fun fetchShop(
        @s_2("shopNumber") shopNumber: String,
    ): ValueResponse<ApiShopData>

}
