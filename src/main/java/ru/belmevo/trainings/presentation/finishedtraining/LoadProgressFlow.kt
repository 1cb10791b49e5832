/*
 * Passes upstream progress results through LoadProgressCollector, so collecting this flow also
 * tracks workout completion on success.
 */
package ru.belmevo.trainings.presentation.finishedtraining

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import ru.belmevo.trainings.data.model.TrainingProgress
import app.training.FinishedTrainingViewModel

class LoadProgressFlow(
    private val upstream: Flow<Result<TrainingProgress>>,
    private val viewModel: FinishedTrainingViewModel
) : Flow<Result<TrainingProgress>> {
    override suspend fun collect(collector: FlowCollector<Result<TrainingProgress>>) {
        // Each collect gets its own wrapper around the given collector.
        upstream.collect(LoadProgressCollector(collector, viewModel))
    }

}
