/*
 * Carries cart summary figures parsed by Gson, with money as ApiMoney, pending bonuses as a Float
 * and their per-promo breakdown as ApiPendingPotentialBonusesPromo items.
 */
package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its field null, and nothing checks that total,
 * totalDeliveryCost and totalWoDelivery agree.
 */
data class ApiCartTotals(
    @SerializedName("productsAmount") val productsAmount: Int?,
    @SerializedName("priceWoDiscount") val priceWoDiscount: ApiMoney?,
    @SerializedName("catalogDiscount") val catalogDiscount: ApiMoney?,
    @SerializedName("bonuses") val bonuses: ApiMoney?,
    @SerializedName("promo") val promo: ApiMoney?,
    @SerializedName("total") val total: ApiMoney?,
    @SerializedName("totalDeliveryCost") val totalDeliveryCost: ApiMoney?,
    @SerializedName("totalWoDelivery") val totalWoDelivery: ApiMoney?,
    @SerializedName("pendingPotentialBonuses") val pendingPotentialBonuses: Float?,
    @SerializedName("pendingPotentialBonusesPromo") val pendingPotentialBonusesPromo: List<ApiPendingPotentialBonusesPromo>?
)
