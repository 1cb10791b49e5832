package ru.belmevo.game.data.repository

import feature.game.GameApi as GameApiService
import game.mapper.GameMapper
import models.Game
import repositories.GameRepository

class GameRepositoryImpl(
    private val apiService: GameApiService,
    private val gameMapper: GameMapper
) : GameRepository {

    override suspend fun getGames(forceRefresh: Boolean): List<Game> {
        // A missing item list yields an empty list rather than an error.
        return apiService.getGames(forceRefresh).data.items.orEmpty()
            .map { apiGame -> gameMapper.toGame(apiGame) }
    }

    override suspend fun getFinalGame(): Game {
        val apiGameData = apiService.getFinalGame().data

        // Only the game field of the final-game response is mapped; other fields are ignored.
        return gameMapper.toGame(apiGameData.game)
    }
}
