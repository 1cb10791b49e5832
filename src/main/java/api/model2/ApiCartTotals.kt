package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName as b_2

/**
 * Bonus figures are Float rather than ApiMoney, so they carry no currency and are subject to float
 * rounding.
 */
data class ApiCartTotals(
    @b_2("productsAmount") val productsAmount: Int?,
    @b_2("priceWoDiscount") val priceWoDiscount: ApiMoney?,
    @b_2("catalogDiscount") val catalogDiscount: ApiMoney?,
    @b_2("bonuses") val bonuses: ApiMoney?,
    @b_2("promo") val promo: ApiMoney?,
    @b_2("total") val total: ApiMoney?,
    @b_2("totalDeliveryCost") val totalDeliveryCost: ApiMoney?,
    @b_2("totalWoDelivery") val totalWoDelivery: ApiMoney?,
    @b_2("pendingPotentialBonuses") val pendingPotentialBonuses: Float?,
    @b_2("pendingPotentialBonusesPromo") val pendingPotentialBonusesPromo: List<ApiPendingPotentialBonusesPromo>?
)
