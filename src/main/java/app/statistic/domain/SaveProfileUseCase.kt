package app.statistic.domain

import app.statistic.model.BodyParameters
import app.tracker.data.TrackerStateRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SaveProfileUseCase(private val profileRepository: TrackerStateRepository) :
    UseCaseUnary<SaveProfileUseCase.Params, Unit>() {

    /**
     * Passes the given body parameters to the repository as the new tracker state.
     */
    override suspend fun execute(param: Params) {
        profileRepository.updateTrackerState(param.profile)
    }

    data class Params(val profile: BodyParameters)
}
