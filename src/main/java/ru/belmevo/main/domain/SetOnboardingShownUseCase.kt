/*
 * Marks onboarding as shown through onboarding storage whenever executed, taking nothing from its
 * params.
 */
package ru.belmevo.main.domain

import app.media.metadata.InstanceHolder
import dashboard.storage.OnboardingStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SetOnboardingShownUseCase(
    private val onboardingRepository: OnboardingStorage,
) : UseCaseUnary<InstanceHolder, Unit>() {

    override suspend fun execute(params: InstanceHolder) {
        onboardingRepository.markOnboardingShown()
    }
}
