package bets.usecase

import bets.repository.BetsOnboardingRepository
import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetOnboardingUseCase(
    private val onboardingRepository: BetsOnboardingRepository
) : UseCaseUnary<EmptyParams, BetsOnboardingStatus>() {

    /**
     * Takes no input and returns the repository's onboarding status unchanged.
     */
    override suspend fun execute(param: EmptyParams): BetsOnboardingStatus {
        return onboardingRepository.fetchOnboardingStatus()
    }
}
