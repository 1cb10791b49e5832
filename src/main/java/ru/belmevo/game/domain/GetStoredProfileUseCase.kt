/*
 * Reads the profile saved in GameSessionStorage and wraps it in Result, where profile is null if
 * getSession returns none; the params argument is not used.
 */
package ru.belmevo.game.domain

import app.media.metadata.InstanceHolder
import game.GameSessionStorage
import game.model.Profile as ProfileInfo
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetStoredProfileUseCase(
    private val repository: GameSessionStorage,
) : UseCaseUnary<InstanceHolder, GetStoredProfileUseCase.Result>() {

    override suspend fun execute(params: InstanceHolder): Result {
        return Result(repository.getSession())
    }

    /**
     * [profile] - экземпляр профиля или null.
     */
    data class Result(val profile: ProfileInfo?)
}
