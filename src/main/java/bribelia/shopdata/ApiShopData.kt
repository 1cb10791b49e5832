package bribelia.shopdata

import app.bribelia.api.ShopDetail
import serialization.JsonKey

data class ApiShopData(
    @JsonKey("shop")
    val shop: ShopDetail,
)
