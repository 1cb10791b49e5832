package app.statistic.domain

import usecase.EmptyParams
import app.statistic.model.Profile2
import app.tracker.data.TrackerStateRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetProfileUseCase2(private val profileRepository: TrackerStateRepository)  :
    UseCaseUnary<EmptyParams, Profile2>() {
    /**
     * The tracker profile (height, weight, shoe size), each value possibly not set.
     */
    override suspend fun execute(input: EmptyParams): Profile2 {
        return profileRepository.getProfile()
    }
}
