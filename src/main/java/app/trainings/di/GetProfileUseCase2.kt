/*
 * Returns the stored Profile from ProfileStorage.getProfile; execute ignores its InstanceHolder
 * argument, so any instance passed in leads to the same call.
 */
package app.trainings.di

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.trainings.data.model.Profile
import trainings.repository.ProfileStorage

class GetProfileUseCase2(
    private val profileRepository: ProfileStorage,
) : UseCaseUnary<InstanceHolder, Profile>() {
    override suspend fun execute(params: InstanceHolder): Profile {
        return profileRepository.getProfile()
    }
}
