/*
 * Callback that receives the newly chosen statistic analytics interval.
 */
package app.statistic.presentation

import ru.belmevo.tracker.analytic.events.StatisticAnalyticInterval

interface StatisticIntervalListener {
    fun onIntervalChanged(interval: StatisticAnalyticInterval)
}
