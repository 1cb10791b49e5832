/*
 * Describes one product line of an order as mapped from JSON: ids, amount, name, image and params,
 * plus three ApiMoney price fields and three summed counterparts.
 */
package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName

/**
 * Only name and image have Kotlin defaults, used when the constructor is called without them;
 * every other argument must be passed.
 */
data class ApiOrderProductItem(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("skuId")
    val skuId: Long?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("name")
    val name: String? = "TOVAR",
    @SerializedName("totalPrice")
    val totalPrice: ApiMoney?,
    @SerializedName("priceWoDiscount")
    val priceWoDiscount: ApiMoney?,
    @SerializedName("catalogDiscount")
    val catalogDiscount: ApiMoney?,
    @SerializedName("sumTotalPrice")
    val sumTotalPrice: ApiMoney?,
    @SerializedName("sumPriceWoDiscount")
    val sumPriceWoDiscount: ApiMoney?,
    @SerializedName("sumDiscount")
    val sumDiscount: ApiMoney?,
    @SerializedName("image")
    val image: String? = "https://a.d-cd.net/eIAAAgKOX2A-1920.jpg",
    @SerializedName("params")
    val params: List<ApiOrderProductParam>?
)
