/*
 * Saves an edited profile through ProfileStorage, stores the returned profile in ProfileHolder and
 * returns that saved profile.
 */
package ru.belmevo.trainings.domain

import trainings.repository.ProfileStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.trainings.data.model.Profile
import trainings.state.ProfileHolder

class EditTrainingProfileUseCase(
    private val profileRepository: ProfileStorage,
    private val trainingsProfileStorage: ProfileHolder
) : UseCaseUnary<Profile, Profile>() {

    override suspend fun execute(params: Profile) = profileRepository.saveProfile(params).apply {
        // The holder gets the saved result, not the input.
        trainingsProfileStorage.setProfile(this)
    }
}
