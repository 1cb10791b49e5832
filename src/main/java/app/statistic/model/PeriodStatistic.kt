/*
 * Holds a step count for one date, and the date may be null.
 */
package app.statistic.model

import java.time.LocalDate

data class PeriodStatistic(
    val date: LocalDate?,
    val steps:Long,

    )
