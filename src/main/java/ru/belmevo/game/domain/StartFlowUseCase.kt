/*
 * Chooses the first screen of the game flow. It decides from the API profile and, for users who
 * are not participating, from a locally stored onboarding flag.
 */
package ru.belmevo.game.domain

import game.GameSessionStorage
import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class StartFlowUseCase(
    private val profileRepository: GameSessionStorage,
    private val getApiProfileUseCase: GetApiProfileUseCase
) : UseCaseUnary<EmptyParams, StartFlowUseCase.Result>() {

    override suspend fun execute(params: EmptyParams): Result {
        // Calls the other use case's execute directly with the EmptyParams object itself.
        val profile = getApiProfileUseCase.execute(EmptyParams)
        return when {
            profile.isParticipating -> {
                // For participants the local flag is never read; showOnboarding alone picks
                // between onboarding and dashboard.
                if (profile.showOnboarding) Result.ON_BOARDING_START
                else Result.DASHBOARD
            }
            else -> {
                // Because of the explicit comparison with true, both a null and a false result
                // lead to ON_BOARDING_START.
                if (profileRepository.isOnBoardingShown() == true) Result.ON_BOARDING_END
                else Result.ON_BOARDING_START
            }
        }
    }

    enum class Result {
        DASHBOARD,
        ON_BOARDING_START,
        ON_BOARDING_END
    }
}
