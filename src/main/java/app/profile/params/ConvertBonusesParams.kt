package app.profile.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * bonusAmount is a plain Int, and no range is checked here.
 */
data class ConvertBonusesParams(
    @field:b_2("bonusAmount") val bonusAmount: Int
)
