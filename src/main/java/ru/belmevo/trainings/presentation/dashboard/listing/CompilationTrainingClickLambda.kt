/*
 * Forwards a training click from a compilation row straight to the holder's onTrainingClick
 * callback, passing the training unchanged.
 */
package ru.belmevo.trainings.presentation.dashboard.listing

import ru.belmevo.trainings.data.model.Training

internal class CompilationTrainingClickLambda(private val holder: TrainingsDashboardCompilationViewHolder): (Training) -> Unit {
    override fun invoke(training: Training) {
        holder.onTrainingClick(training)
    }
}
