/*
 * Gson model of bonus-program progress that pairs the current and next ApiBonusLevel with several
 * ApiMoney sums and two integer fields.
 */
package api.bonus

import com.google.gson.annotations.SerializedName
import api.models.ApiMoney

/**
 * Every field is nullable, so a key absent from the JSON leaves that field null.
 */
data class ApiBonusProgramProgress(
    @SerializedName("curLevel") val curLevel: ApiBonusLevel?,
    @SerializedName("nextLevel") val nextLevel: ApiBonusLevel?,
    @SerializedName("curLevelSumma") val curLevelSumma: ApiMoney?,
    @SerializedName("nextLevelSumma") val nextLevelSumma: ApiMoney?,
    @SerializedName("toNextLevelSumma") val toNextLevelSumma: ApiMoney?,
    @SerializedName("buySumma") val buySumma: ApiMoney?,
    @SerializedName("cashLevel") val cashLevel: Int?,
    @SerializedName("availableBonusAmount") val availableBonusAmount: Int?
)
