/*
 * Wraps a downstream collector so that each successful profile result is reported to analytics
 * before it is forwarded. Non-success results skip analytics and are forwarded directly.
 */
package ru.belmevo.trainings.presentation.profileparams.duration

import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType

class TrainingsProfileDurationMapCollector(
    private val collector: FlowCollector<Result<Profile>>,
    private val viewModel: TrainingsProfileDurationViewModel,
) : FlowCollector<Result<Profile>> {

    // Reports the duration tag groups of a successful update, then passes the value on unchanged
    override suspend fun emit(value: Result<Profile>) {
        // If valueOrNull or its tag groups are null, sendEvents receives null rather than an empty
        // list.
        if (value is Result.Success) {
            viewModel.analyticViewModel.sendEvents(
                value.valueOrNull
                    ?.trainingsTagsGroups
                    ?.filterTo(arrayListOf()) {
                        it.type == TrainingsTagsGroupType.DURATION
                    }
            )
        }
        // This runs after the analytics call in every case, so downstream gets exactly the
        // upstream values, in the same order.
        collector.emit(value)
    }
}
