/*
 * Cost summary for a potential order. productAmount is a plain Int count. The discount, services,
 * delivery, catalog and overall totals, bonuses used and promo are ApiMoney values. They are taken
 * as sent, with no arithmetic or checks between them here.
 */
package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName

data class ApiPotentialOrderTotals(
        @SerializedName("productAmount") val productAmount: Int?,
        @SerializedName("catalogDiscount") val catalogDiscount: ApiMoney?,
        @SerializedName("totalServicesCost") val totalServicesCost: ApiMoney?,
        @SerializedName("totalDeliveryCost") val totalDeliveryCost: ApiMoney?,
        @SerializedName("totalCatalogCost") val totalCatalogCost: ApiMoney?,
        @SerializedName("totalCost") val totalCost: ApiMoney?,
        @SerializedName("totalBonusesUsed") val totalBonusesUsed: ApiMoney?,
        @SerializedName("promo") val promo: ApiMoney?
)
