/*
 * Carries a reduced cart line: identity, quantity, name and price totals. Unlike the full item,
 * its properties are var, so holders can change them after parsing.
 */
package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName

data class ApiCartItemLite(
    @SerializedName("productId") var productId: String?,
    @SerializedName("sku") var sku: Long?,
    @SerializedName("quantity") var quantity: Int?,
    @SerializedName("name") var name: String?,
    @SerializedName("totalPrice") var totalPrice: ApiMoney?,
    @SerializedName("totalPriceWoDiscount") var totalPriceWoDiscount: ApiMoney?,
    @SerializedName("catalogPrice") var catalogPrice: ApiMoney?,
    @SerializedName("catalogDiscount") var catalogDiscount: ApiMoney?,
)
