/*
 * Wraps an ordered list of PersonalDataProcessingPhase values.
 */
package app.trainings.ui

data class OnboardingData(
    val processingPhases: List<PersonalDataProcessingPhase>
)
