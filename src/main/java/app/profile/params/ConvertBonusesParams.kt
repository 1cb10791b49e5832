/*
 * Gson payload carrying one integer bonus amount, under "bonusAmount".
 */
package app.profile.params

import com.google.gson.annotations.SerializedName

data class ConvertBonusesParams(
    @field:SerializedName("bonusAmount") val bonusAmount: Int
)
