/*
 * Fetches onboarding data by calling the profile data source's fetchProfile; execute never reads
 * its InstanceHolder argument, so every call makes the same request.
 */
package app.trainings.di

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.trainings.ui.OnboardingData
import trainings.repository.ProfileDataSource

class GetOnboardingUseCase(
    private val onboardingRepository: ProfileDataSource,
) : UseCaseUnary<InstanceHolder, OnboardingData>() {
    override suspend fun execute(params: InstanceHolder): OnboardingData {
        return onboardingRepository.fetchProfile()
    }
}
