package app.shop.request

import com.google.gson.annotations.SerializedName

/**
 * Body of v2/shop/search: the shop numbers to fetch.
 */
data class ShopIdsRequest(
    @SerializedName("shopNumbers") val shopNumbers: List<String>
)
