/*
 * Training count and integer duration, plus a fractional energy cost.
 */
package app.trainings.ui

data class TrainingsStatistics(
    val numberOfTrainings: Int,
    val duration: Int,
    val energyCost: Double
)
