package bonus

import bs0.BarChartItem
import diff.DiffItem

/**
 * The bonus programme screen's content (GetBonusProgramInfoUseCase): the short info, the progress to the next level,
 * the bonuses by day and their chart columns, and the last year's bonus history.
 */
data class BonusContent(
    val bonusInfo: BonusShortInfo,
    val programProgress: BonusProgramProgress?,
    val bonusDetailItems: List<BonusDetailItem>,
    val detailChartItems: List<BarChartItem>,
    val history: List<BonusHistoryItem2>,
) : DiffItem<BonusContent> {

    /** The screen shows one content item. */
    override fun isSameItem(other: BonusContent) = true

    override fun isSameContent(other: BonusContent) = this == other
}
