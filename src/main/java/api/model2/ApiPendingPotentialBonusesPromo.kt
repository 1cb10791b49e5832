package api.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * amount is Float and nullable, unlike money fields held as ApiMoney elsewhere.
 */
data class ApiPendingPotentialBonusesPromo(
    @b_2("mdmId") val mdmId: Int?,
    @b_2("name") val name: String?,
    @b_2("amount") val amount: Float?
)
