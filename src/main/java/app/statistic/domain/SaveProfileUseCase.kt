package app.statistic.domain

import app.statistic.model.BodyParameters
import app.statistic.model.Profile2
import app.tracker.data.TrackerStateRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SaveProfileUseCase(private val profileRepository: TrackerStateRepository) :
    UseCaseUnary<SaveProfileUseCase.SaveProfileParams, Profile2>() {

    /**
     * Passes the given body parameters to the repository as the new tracker profile and returns the
     * profile saved.
     */
    override suspend fun execute(param: SaveProfileParams): Profile2 =
        profileRepository.changeProfile(param.body)

    data class SaveProfileParams(val body: BodyParameters)
}
