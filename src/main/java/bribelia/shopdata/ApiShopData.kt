/*
 * Wraps the shop detail that the JSON carries under "shop".
 */
package bribelia.shopdata

import app.bribelia.api.ApiShopDetail as ShopDetail
import com.google.gson.annotations.SerializedName as JsonKey

data class ApiShopData(
    @JsonKey("shop")
    val shop: ShopDetail,
)
