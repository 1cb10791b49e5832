/*
 * Used by the goal screen's save to wrap the profile edit flow. Each collection re-collects the
 * upstream flow, and analytics for a success is sent before that result is emitted, so the
 * collector waits on sendEvents.
 */
package ru.belmevo.trainings.presentation.profileparams.goal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType

// Passes every result through unchanged, reporting the goal tag groups of successful ones.
class GoalProfileResultFlow(
    private val upstream: Flow<Result2<Profile>>,
    private val viewModel: TrainingsProfileGoalViewModel
) : Flow<Result2<Profile>> {
    override suspend fun collect(collector: FlowCollector<Result2<Profile>>) {
        upstream.collect { result ->
            if (result is Result2.Success) {
                // A success with no value gives null tags, and null is still sent; otherwise the
                // GOAL groups are copied into a new ArrayList.
                val tags = result.valueOrNull()?.trainingsTagsGroups
                    ?.filter { it.type == TrainingsTagsGroupType.GOAL }
                    ?.let { ArrayList(it) }
                viewModel.analyticViewModel.sendEvents(tags)
            }
            // Loading and error results reach here too, unchanged.
            collector.emit(result)
        }
    }
}
