package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName as b_2

/**
 * The defaults for name and image apply only when the argument is omitted; an explicit null stays
 * null, so readers must still handle null.
 */
data class ApiOrderProductItem(
    @b_2("productId")
    val productId: String?,
    @b_2("skuId")
    val skuId: Long?,
    @b_2("amount")
    val amount: Int?,
    @b_2("name")
    val name: String? = "TOVAR",
    @b_2("totalPrice")
    val totalPrice: ApiMoney?,
    @b_2("priceWoDiscount")
    val priceWoDiscount: ApiMoney?,
    @b_2("catalogDiscount")
    val catalogDiscount: ApiMoney?,
    @b_2("sumTotalPrice")
    val sumTotalPrice: ApiMoney?,
    @b_2("sumPriceWoDiscount")
    val sumPriceWoDiscount: ApiMoney?,
    @b_2("sumDiscount")
    val sumDiscount: ApiMoney?,
    @b_2("image")
    val image: String? = "https://a.d-cd.net/eIAAAgKOX2A-1920.jpg",
    @b_2("params")
    val params: List<ApiOrderProductParam>?
)
