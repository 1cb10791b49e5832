/*
 * Sits between the profile update flow and its downstream collector, reporting analytics for
 * successful results and then forwarding every value unchanged, including failures.
 */
package ru.belmevo.trainings.presentation.profileparams.level

import app.result.Result2 as Result
import kotlinx.coroutines.flow.FlowCollector
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType

internal class ProfileLevelFlowCollector(
    private val downstream: FlowCollector<Result<Profile>>,
    private val viewModel: TrainingsProfileLevelViewModel
) : FlowCollector<Result<Profile>> {

    // Reports the fitness level groups of a successful result before passing it on
    override suspend fun emit(value: Result<Profile>) {
        if (value is Result.Success) {
            // If valueOrNull gives null, sendEvents receives null rather than an empty list; a
            // profile without a fitness level group yields an empty list.
            viewModel.analyticViewModel.sendEvents(value.valueOrNull()?.trainingsTagsGroups
                ?.filter { group -> group.type == TrainingsTagsGroupType.FITNESS_LEVEL })
        }
        // Runs only after the analytics call returns, so an exception from sendEvents keeps this
        // value from reaching downstream.
        downstream.emit(value)
    }
}
