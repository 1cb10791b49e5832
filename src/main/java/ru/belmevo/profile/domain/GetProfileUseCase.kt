/*
 * Returns the profile from the repository and falls back to the API use case only when that call
 * yields null; the fallback fetches again and stores the result.
 */
package ru.belmevo.profile.domain

import app.media.metadata.InstanceHolder
import app.profile5.ProfileRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.model.Profile

class GetProfileUseCase(
    private val profileRepository: ProfileRepository,
    private val getProfileFromApiUseCase: GetProfileFromApiUseCase,
) : UseCaseUnary<InstanceHolder, Profile>() {

    override suspend fun execute(params: InstanceHolder): Profile {
        return profileRepository.fetchProfile()
            ?: getProfileFromApiUseCase.execute(InstanceHolder)
    }
}
