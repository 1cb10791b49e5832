/*
 * Changes the user's email. The email first goes to the profile source's saveToken, and then the
 * locally stored profile is rewritten with the same email.
 */
package ru.belmevo.bday.domain

import app.media.metadata.InstanceHolder
import app.bday.source.BDayProfileSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class EditProfileUseCase(
    private val profileRepository: BDayProfileSource,
    private val getStoredProfileUseCase: GetStoredProfileUseCase,
    private val storeProfileUseCase: StoreProfileUseCase
) : UseCaseUnary<EditProfileUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // This runs first, so if saveToken throws, the stored profile keeps its old email.
        profileRepository.saveToken(params.email)
        updateStoredProfile(params.email)
    }

    /**
     * With no stored profile nothing is written. Otherwise a copy differing only in email is
     * stored.
     */
    suspend fun updateStoredProfile(email: String) {
        getStoredProfileUseCase.execute(InstanceHolder).profile?.let { it.copy(email = email) }?.also {
            storeProfileUseCase.execute(it)
        }
    }

    data class Params(
        val email: String
    )
}
