package bonus

import java.time.LocalDate

/** One operation of the bonus history (v1/bonus/history). */
data class BonusHistoryItem2(
    val date: LocalDate,
    val summa: Int,
    val transDescription: String,
)
