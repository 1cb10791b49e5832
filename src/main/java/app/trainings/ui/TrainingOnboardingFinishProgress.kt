/*
 * Pairs an integer percentage with a title string, compared by value.
 */
package app.trainings.ui

data class TrainingOnboardingFinishProgress(
    val percentageProgress: Int,
    val title: String,
)
