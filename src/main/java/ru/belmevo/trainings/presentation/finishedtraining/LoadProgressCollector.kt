/*
 * Wraps a downstream collector so that each Success result first tracks a WorkoutCompleteEvent for
 * the view model's current training. Every value is then passed on unchanged.
 */
package ru.belmevo.trainings.presentation.finishedtraining

import analytics.events2.WorkoutCompleteEvent
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import app.training.FinishedTrainingViewModel

class LoadProgressCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: FinishedTrainingViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Result2 throws ClassCastException here and never reaches
        // downstream.
        val result = value as Result<*>
        when(result) {
            is Result.Success -> {
                val training = viewModel.mutableTrainingData.value

                // While the training data is null, no event is sent, but the value is still
                // forwarded.
                if (training != null) {
                    viewModel.analyticViewModel.trainingsAnalytic.track(WorkoutCompleteEvent(training))
                }
            }
            else -> {}
        }

        downstream.emit(value)
    }

}
