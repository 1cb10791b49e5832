/*
 * Pairs a phase title with its start and end integer range.
 */
package app.trainings.ui

data class PersonalDataProcessingPhase(
    val title: String,
    val range: PersonalDataProcessingPhaseRange,
)
