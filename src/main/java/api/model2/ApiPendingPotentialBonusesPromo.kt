/*
 * One promo's share of pending bonuses, as listed in ApiCartTotals.pendingPotentialBonusesPromo.
 */
package api.model2

import com.google.gson.annotations.SerializedName

data class ApiPendingPotentialBonusesPromo(
    @SerializedName("mdmId") val mdmId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("amount") val amount: Float?
)
