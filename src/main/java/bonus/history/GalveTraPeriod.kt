/*
 * Immutable start and end dates of one requested history range.
 */
package bonus.history

import java.time.LocalDate

data class GalveTraPeriod(
    val startDate: LocalDate,
    val endDate: LocalDate
)
