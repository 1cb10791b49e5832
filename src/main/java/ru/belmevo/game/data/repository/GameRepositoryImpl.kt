/*
 * Fetches games from the remote game API and turns each network model into a domain Game through
 * GameMapper. Neither method catches errors, so any exception from the service reaches the caller.
 */
package ru.belmevo.game.data.repository

import feature.game.GameApi as GameApiService
import game.mapper.GameMapper
import game.model.Game
import game.GameProfileApi as GameRepository

class GameRepositoryImpl(
    private val apiService: GameApiService,
    private val gameMapper: GameMapper
) : GameRepository {

    override suspend fun getGames(isWon: Boolean): List<Game> {
        // A null list in the response gives an empty result instead of an error.
        return apiService.getGame(isWon).data.list.orEmpty()
            .map { apiGame -> gameMapper.toGame(apiGame) }
    }

    override suspend fun getFinalGame(): Game {
        val apiGameData = apiService.getFinalGame().data

        // Only the nested game object is mapped; any other fields of the final-game payload are
        // dropped.
        return gameMapper.toGame(apiGameData.game)
    }
}
