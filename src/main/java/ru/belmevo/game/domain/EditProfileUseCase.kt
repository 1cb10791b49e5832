/*
 * Changes the profile email in two places. It first calls GameSessionStorage.updateEmail, then
 * reads the stored profile, copies it with the new email and writes it back as the session.
 */
package ru.belmevo.game.domain

import app.media.metadata.InstanceHolder
import game.GameSessionStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class EditProfileUseCase(
    private val profileRepository: GameSessionStorage,
    private val getStoredProfileUseCase: GetStoredProfileUseCase,
    private val storeProfileUseCase: StoreProfileUseCase,
) : UseCaseUnary<EditProfileUseCase.Params, Unit>() {

    data class Params(val email: String)

    override suspend fun execute(params: Params) {
        profileRepository.updateEmail(params.email)
        updateStoredProfile(email = params.email)
    }

    private suspend fun updateStoredProfile(email: String) {
        val getProfileResult = getStoredProfileUseCase.execute(InstanceHolder)
        // Without a stored profile the method returns early, so only the storage update from
        // execute takes effect.
        val storedProfile = getProfileResult.profile ?: return
        val newProfile = storedProfile.copy(email = email)
        storeProfileUseCase.repository.setSession(newProfile)
    }
}
