package ru.belmevo.tracker.domain

import app.tracker.data.TrackerLocalSettings
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SetSkipNextOnBoardingUseCase(
    private val trackerRepository: TrackerLocalSettings,
) : UseCaseUnary<SetSkipNextOnBoardingUseCase.Params, Unit>() {

    /**
     * params.value reaches setSkipNextOnboarding unchanged, so both true and false are written
     * through.
     */
    override suspend fun execute(params: Params) {
        trackerRepository.setSkipNextOnboarding(params.value)
    }

    data class Params(val value: Boolean)
}
