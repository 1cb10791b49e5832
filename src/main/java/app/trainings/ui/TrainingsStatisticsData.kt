/*
 * Pairs achieved statistics with goal statistics of the same shape.
 */
package app.trainings.ui

data class TrainingsStatisticsData(
    val achieved: TrainingsStatistics,
    val goal: TrainingsStatistics
)
