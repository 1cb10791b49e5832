/*
 * Wraps the save flow so that each collection re-collects the upstream, dispatching an analytics
 * event for each success and then emitting every result unchanged and in order, failures included.
 */
package ru.belmevo.trainings.presentation.profileparams.height

import analytics.events2.UserEditProfileEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import ru.belmevo.trainings.data.model.Profile

// Reports the edited height to analytics for every successful result before passing it on.
class UpdateProfileFlow(
    val upstream: Flow<Result<Profile>>,
    val viewModel: TrainingsProfileHeightViewModel
) : Flow<Result<Profile>> {

    override suspend fun collect(
        collector: FlowCollector<Result<Profile>>
    ) {
        upstream.collect { result: Result<Profile> ->
            if (result is Result.Success) {
                // The height comes from valueOrNull, so a success without a value reports a null
                // height.
                viewModel.analyticViewModel.trainingsAnalytic.dispatch(
                    UserEditProfileEvent(
                        height = result.valueOrNull?.height
                    )
                )
            }
            collector.emit(result)
        }
    }
}
