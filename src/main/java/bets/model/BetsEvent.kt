/*
 * Describes one betting event with its competitors, markets, live and completed flags, and an
 * optional result and bet. As a DiffItem it is matched by id and compared by data-class equality.
 */
package bets.model

import java.time.LocalDateTime
import diff.DiffItem

data class BetsEvent(
    val id: String,
    val name: String,
    val description: String?,
    val startDate: LocalDateTime,
    val competitors: List<Competitor>,
    val league: League?,
    val markets: List<Market>,
    val isLive: Boolean,
    val isCompleted: Boolean,
    val result: EventResult?,
    val bet: Bet?,
    val betPayout: Int,
    val shareLink: String?,
) : DiffItem<BetsEvent> {

    override fun isSameItem(other: BetsEvent): Boolean {
        return id == other.id
    }

    /**
     * Data-class equality checks every constructor property, including lists and the nested bet,
     * so any field change counts as new content.
     */
    override fun isSameContent(other: BetsEvent): Boolean {
        return this == other
    }
}
