/*
 * Wraps an upstream flow of loadable profile results so that each success has its profile handed
 * to the view model's parseProfile before being re-emitted. Loading and failure values go straight
 * through, and parsing runs on the collecting coroutine.
 */
package ru.belmevo.trainings.presentation.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as LoadableResult
import app.trainings.ui.TrainingsProfileWithSupport
import di.factory4.TrainingProfileParamsViewModel as TrainingsProfileViewModel

// Parses the params of every successfully loaded profile and passes each result on unchanged.
class GetProfileFlow(
    private val upstream: Flow<LoadableResult<TrainingsProfileWithSupport>>,
    private val viewModel: TrainingsProfileViewModel
) : Flow<LoadableResult<TrainingsProfileWithSupport>> {

    override suspend fun collect(collector: FlowCollector<LoadableResult<TrainingsProfileWithSupport>>) {
        upstream.collect {
            if (it !is LoadableResult.Loading && it !is LoadableResult.Failure && it is LoadableResult.Success) {
                viewModel.parseProfile(it.value.profile)
            }
            // Emitting after parsing means downstream sees a success only once its params have
            // been parsed.
            collector.emit(it)
        }
    }
}
