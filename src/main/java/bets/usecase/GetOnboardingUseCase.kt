/*
 * Takes no real input and returns the bets profile from the onboarding repository's
 * participateProfile in one suspending call.
 */
package bets.usecase

import bets.model.BetsProfile
import bets.repository.BetsOnboardingRepository
import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetOnboardingUseCase(
    private val onboardingRepository: BetsOnboardingRepository
) : UseCaseUnary<EmptyParams, BetsProfile>() {

    override suspend fun execute(param: EmptyParams): BetsProfile {
        return onboardingRepository.participateProfile()
    }
}
