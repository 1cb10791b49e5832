/*
 * Asks GameProfileApi for games using the given isFinished flag and returns that list as is; it
 * does not store anything.
 */
package ru.belmevo.game.domain

import game.GameProfileApi
import game.model.Game
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SetGameFinishedUseCase(
    val repository: GameProfileApi
): UseCaseUnary<SetGameFinishedUseCase.Params, List<Game>>() {

    override suspend fun execute(params: Params): List<Game> = repository.getGames(params.isFinished)

    data class Params(
        val isFinished: Boolean
    )
}
