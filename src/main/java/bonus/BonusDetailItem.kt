package bonus

import java.time.LocalDate

/** The bonuses that come or burn on one day (v1/bonus/detailsByDay). */
data class BonusDetailItem(
    val date: LocalDate,
    val amount: Int,
)
