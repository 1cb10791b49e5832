/*
 * Marks the bets onboarding as passed by delegating to the onboarding repository; it takes no
 * parameters and returns nothing.
 */
package ru.belmevo.bets.domain

import bets.repository.BetsOnboardingRepository
import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

public class SetOnboardingPassedUseCase(
    private val onboardingRepository: BetsOnboardingRepository,
) : UseCaseUnary<EmptyParams, Unit>() {

    override suspend fun execute(params: EmptyParams) {
        onboardingRepository.setOnboardingPassed()
    }
}
