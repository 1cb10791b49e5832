/*
 * Stores the given profile as the session in GameSessionStorage and returns Unit. Its execute
 * takes the profile itself as its parameter.
 */
package ru.belmevo.game.domain

import game.GameSessionStorage
import game.model.Profile as ProfileInfo
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class StoreProfileUseCase(
    val repository: GameSessionStorage
) : UseCaseUnary<ProfileInfo, Unit>() {

    override suspend fun execute(params: ProfileInfo) { repository.setSession(params) }

    data class Params(val profile: ProfileInfo?)
}
