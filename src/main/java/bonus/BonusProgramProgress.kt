package bonus

import ru.belmevo.commoncore.data.model.Price

/** Where the user stands in the bonus programme (v1/bonus/progress). */
data class BonusProgramProgress(
    val curLevel: BonusLevel,
    val nextLevel: BonusLevel?,
    val curLevelSumma: Price,
    val nextLevelSumma: Price?,
    val toNextLevelSumma: Price?,
    val buySumma: Price,
    val cashLevel: Int,
    val availableBonusAmount: Int,
)
