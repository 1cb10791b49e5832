package app.shop.api

import app.bribelia.api.ApiShopBase
import com.google.gson.annotations.SerializedName
import shop.info.CityInfo

/**
 * Data of v2/shop and v2/shop/search: the shops and the city they are in.
 */
data class ApiShopsData(
    @SerializedName("shops") val shops: List<ApiShopBase>?,
    @SerializedName("city") val city: CityInfo?
)
