/*
 * Fetches the user profile from the remote source and returns it. It caches the profile locally
 * only when it carries an id.
 */
package ru.belmevo.bday.domain

import app.media.metadata.InstanceHolder
import bday2.Profile
import app.bday.source.BDayProfileSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetApiProfileUseCase(
    private val repository: BDayProfileSource,
    private val storeProfileUseCase: StoreProfileUseCase
) : UseCaseUnary<InstanceHolder, Profile>() {
    override suspend fun execute(params: InstanceHolder): Profile {
        val apiProfile = repository.fetchUser()
        // A profile without an id is returned but not stored, so the cached copy is left
        // unchanged.
        if (apiProfile.id != null) {
            storeProfileUseCase.execute(apiProfile)
        }
        return apiProfile
    }
}
