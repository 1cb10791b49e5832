/*
 * Exchanges a token for an updated profile through the repository, stores that profile, and
 * returns it.
 */
package ru.belmevo.profile.domain

import app.profile5.ProfileRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.model.Profile

class ChangePhoneUseCase(
    private val profileRepository: ProfileRepository,
    private val storeProfileUseCase: StoreProfileUseCase,
) : UseCaseUnary<ChangePhoneUseCase.Params, Profile>() {

    data class Params(
        val token: String,
    )

    override suspend fun execute(params: Params): Profile {
        val data = profileRepository.changePhone(params.token)

        /**
         * Storing happens before the return, so if it throws, the caller gets the exception
         * instead of the profile.
         */
        storeProfileUseCase.execute(StoreProfileUseCase.Params(data))
        return data
    }
}
