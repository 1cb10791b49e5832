/*
 * Wraps a profile result flow so that each collection sends the upstream values through a
 * collector bound to the level view model.
 */
package ru.belmevo.trainings.presentation.profileparams.level

import app.result.Result2 as Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.belmevo.trainings.data.model.Profile

internal class ProfileLevelFlow(
    private val upstream: Flow<Result<Profile>>,
    private val viewModel: TrainingsProfileLevelViewModel
) : Flow<Result<Profile>> {

    /**
     * A new collector is built on every call, so separate collections never share one collector.
     */
    override suspend fun collect(collector: FlowCollector<Result<Profile>>): Unit =
        upstream.collect(ProfileLevelFlowCollector(collector, viewModel))
}
