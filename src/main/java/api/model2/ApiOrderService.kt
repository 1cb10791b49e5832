/*
 * Describes a service added to an order, keyed by mdmServiceId, with mutable money fields and an
 * amount. Each sum and total is taken as sent, since nothing here derives one from another.
 */
package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName

data class ApiOrderService(
    @SerializedName("mdmServiceId") var mdmServiceId: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("sumTotalPrice") var sumTotalPrice: ApiMoney?,
    @SerializedName("sumPriceWoDiscount") var sumPriceWoDiscount: ApiMoney?,
    @SerializedName("sumDiscount") var sumDiscount: ApiMoney?,
    @SerializedName("totalPrice") var totalPrice: ApiMoney?,
    @SerializedName("amount") var amount: Int?
)
