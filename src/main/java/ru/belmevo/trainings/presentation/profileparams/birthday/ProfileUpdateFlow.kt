/*
 * Wraps a profile-result Flow so that each value is routed through a ProfileUpdateCollector,
 * adding the birthday analytics while emitting the same values.
 */
package ru.belmevo.trainings.presentation.profileparams.birthday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import ru.belmevo.trainings.data.model.Profile

class ProfileUpdateFlow(
    private val flow: Flow<Result<Profile>>,
    private val viewModel: TrainingsProfileBirthdayViewModel,
) : Flow<Result<Profile>> {
    override suspend fun collect(collector: FlowCollector<Result<Profile>>) {
        // Each collect call builds its own wrapper around the caller's collector.
        flow.collect(ProfileUpdateCollector(collector, viewModel))
    }
}
