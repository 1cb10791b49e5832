/*
 * Holds plain start and end integers. Their order and meaning are left to whoever creates them.
 */
package app.trainings.ui

data class PersonalDataProcessingPhaseRange(
    val start: Int,
    val end: Int,
)
