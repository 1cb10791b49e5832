/*
 * Wraps an upstream profile flow so that collecting it routes every value through
 * TrainingsProfileDurationMapCollector, adding duration analytics without changing the values.
 */
package ru.belmevo.trainings.presentation.profileparams.duration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import ru.belmevo.trainings.data.model.Profile

class TrainingsProfileDurationMapFlow(
    private val upstream: Flow<Result<Profile>>,
    private val viewModel: TrainingsProfileDurationViewModel,
) : Flow<Result<Profile>> {

    /**
     * Each collection builds a fresh wrapper around the caller's collector, so the upstream runs
     * once per collect call.
     */
    override suspend fun collect(collector: FlowCollector<Result<Profile>>) {
        upstream.collect(
            TrainingsProfileDurationMapCollector(
                collector = collector,
                viewModel = viewModel,
            )
        )
    }
}
