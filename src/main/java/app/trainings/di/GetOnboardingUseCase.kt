package app.trainings.di

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import trainings.repository.ProfileDataSource

class GetOnboardingUseCase(
    private val onboardingRepository: ProfileDataSource,
) : UseCaseUnary<InstanceHolder, ProfileModel?>() {
    /**
     * params is ignored; the result is the profile from fetchProfile, possibly null.
     */
    override suspend fun execute(params: InstanceHolder): ProfileModel? {
        return onboardingRepository.fetchProfile()
    }
}
