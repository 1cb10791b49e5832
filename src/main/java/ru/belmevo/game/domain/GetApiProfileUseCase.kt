/*
 * Fetches the profile from the session storage, passes it to the store use case when it has an id,
 * and returns it unchanged.
 */
package ru.belmevo.game.domain

import game.GameSessionStorage
import game.model.Profile as ProfileInfo
import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetApiProfileUseCase(
    private val repository: GameSessionStorage,

    private val storeProfileUseCase: StoreProfileUseCase
) : UseCaseUnary<EmptyParams, ProfileInfo>() {
    override suspend fun execute(params: EmptyParams): ProfileInfo {
        val profileInfo = repository.fetchSession()

        // A profile with a null id is still returned to the caller; it is just not stored.
        if (profileInfo.id != null) {
            storeProfileUseCase.execute(profileInfo)
        }

        return profileInfo
    }
}
