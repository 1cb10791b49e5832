/*
 * Gathers per-date step entries with total distance, move minutes, calories and average steps into
 * one result; steps is a mutable ArrayList, so adding to it later changes equality and hash.
 */
package app.statistic.model

import java.util.ArrayList

data class StatisticData(val steps: ArrayList<PeriodStatistic>,
                         val distance: Float,
                         val moveMinutes: Long,
                         val calories: Float,
                         val averageSteps:Long,
    )
