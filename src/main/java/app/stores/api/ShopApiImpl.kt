/*
 * Reads apiServiceToggle.service on every call and casts it to ShopApi, so whichever service the
 * toggle holds at that moment serves the request.
 */
package app.stores.api

import bribelia.shopdata.ApiShopData
import api.response.ValueResponse
import toggle.ApiServiceToggle

class ShopApiImpl(val apiServiceToggle: ApiServiceToggle) : ShopApi {

    override suspend fun fetchShop(shopNumber: String): ValueResponse<ApiShopData> {
        return (apiServiceToggle.service as ShopApi).fetchShop(shopNumber)
    }
}
