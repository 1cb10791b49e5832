/*
 * Fetches the profile from the repository, saves it through the store use case and then returns
 * the fetched value.
 */
package ru.belmevo.profile.domain

import app.media.metadata.InstanceHolder
import app.profile5.ProfileRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.model.Profile

public class GetProfileFromApiUseCase(
    private val profileRepository: ProfileRepository,
    private val storeProfileUseCase: StoreProfileUseCase,
) : UseCaseUnary<InstanceHolder, Profile>() {

    override suspend fun execute(params: InstanceHolder): Profile {
        val profile = profileRepository.fetchProfile()
        // Saving runs before the return, so an exception from it reaches the caller in place of
        // the fetched profile.
        storeProfileUseCase.execute(StoreProfileUseCase.Params(profile))
        return profile
    }
}
