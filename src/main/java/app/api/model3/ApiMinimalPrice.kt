/*
 * Gson model of a price with its discount list, without overridden equality.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName
import api.models.ApiMoney

class ApiMinimalPrice(
    @SerializedName("price")
    val price: ApiMoney?,
    @SerializedName("discountList")
    val discountList: List<ApiPromoAction>?,
) {
    /**
     * Fixed Russian description text, not a constructor parameter.
     */
    @SerializedName("info")
    val info: String = "Минимальная цена на товар с учётом текущей корзины и доступных скидок и бонусов"
}
