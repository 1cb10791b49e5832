package game

import game.model.Game

interface GameProfileApi {

    /** The games, finished or not (v1/game/game?isFinished=). */
    suspend fun getGames(isWon: Boolean): List<Game>

    suspend fun getFinalGame(): Game
}
