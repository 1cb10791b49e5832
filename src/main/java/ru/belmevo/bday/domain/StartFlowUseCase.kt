/*
 * Picks the first screen of the flow from the API profile and, if needed, the login state.
 */
package ru.belmevo.bday.domain

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.bday.source.BDayProfileSource

class StartFlowUseCase(
    private val profileRepository: BDayProfileSource,
    private val getApiProfileUseCase: GetApiProfileUseCase
) : UseCaseUnary<InstanceHolder, StartFlowUseCase.Result>() {

    enum class Result { DASHBOARD, ON_BOARDING_START, ON_BOARDING_END }

    override suspend fun execute(params: InstanceHolder): Result {
        val profile = getApiProfileUseCase.execute(InstanceHolder)
        // A participating profile goes to onboarding start when showOnboarding is set and to the
        // dashboard otherwise. A profile that is not participating goes to onboarding end if the
        // user is logged in, and to onboarding start if not.
        if (profile.isParticipating) {
            return if (profile.showOnboarding) Result.ON_BOARDING_START else Result.DASHBOARD
        }

        val isUserLoggedIn = profileRepository.isLoggedIn()

        return if (isUserLoggedIn) Result.ON_BOARDING_END else Result.ON_BOARDING_START
    }
}
