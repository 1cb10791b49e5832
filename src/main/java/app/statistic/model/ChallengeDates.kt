/*
 * Holds a challenge's start and end dates, either of which may be null.
 */
package app.statistic.model

import java.time.LocalDate

data class ChallengeDates(
    val startDate: LocalDate?,
    val endDate: LocalDate?
)
