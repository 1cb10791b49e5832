/*
 * Sits between a profile-result flow and its downstream collector, so a successful save is
 * reported to the view model's analytics before the result reaches the screen.
 */
package ru.belmevo.trainings.presentation.profileparams.birthday

import analytics.events2.UserEditProfileEvent
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import ru.belmevo.trainings.data.model.Profile

class ProfileUpdateCollector(
    private val collector: FlowCollector<Result<Profile>>,
    private val viewModel: TrainingsProfileBirthdayViewModel,
) : FlowCollector<Result<Profile>> {
    // Tracks the edited birthday for successful results and passes every value on unchanged
    override suspend fun emit(value: Result<Profile>) {
        if (value is Result.Success) {
            // The event's birthday is null when valueOrNull() gives null or the profile has none,
            // and the event is still sent.
            viewModel.analyticViewModel.trainingsAnalytic.dispatch(
                UserEditProfileEvent(
                    birthday = value.valueOrNull()?.birthday
                )
            )
        }
        collector.emit(value)
    }
}
