/*
 * Assembles the dashboard from the spins and currency, the user's prizes and the nearest game. The
 * three are fetched one after another. The nearest game is the soonest game fetched with isWon =
 * false whose date is now or later. If there is none, the final game is used if it is still
 * upcoming; otherwise the result is null.
 */
package ru.belmevo.game.domain

import game.model.Game as GameInfo
import java.time.OffsetDateTime
import kotlin.math.abs
import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.data.model.Currency
import ru.belmevo.game.data.model.DrameRex
import ru.belmevo.game.data.model.UserPrize
import usecase.GetFinalGameUseCase

class GetDashboardUseCase(
    private val getDashboardSpinsAndCurrencyUseCase: GetDashboardSpinsAndCurrencyUseCase,
    private val getDashboardUserPrizesUseCase: GetDashboardUserPrizesUseCase,
    private val getGamesUseCase: SetGameFinishedUseCase,
    private val getFinalGameUseCase: GetFinalGameUseCase
) : UseCaseUnary<EmptyParams, GetDashboardUseCase.Result>() {

    data class Result(
        val spins: List<DrameRex>,
        val currency: Currency?,
        val userPrizes: List<UserPrize>,
        val nearestGame: GameInfo?
    )

    /**
     * Compares whole epoch seconds, so a game dated within the current second counts as upcoming.
     * A null game or null date gives false.
     */
    private fun isGameUpcoming(game: GameInfo?, currentTimestamp: OffsetDateTime): Boolean {
        val gameDate = game?.gameDate
        return gameDate != null && gameDate.toEpochSecond() >= currentTimestamp.toEpochSecond()
    }

    // Closest upcoming game; falls back to the final game if it has not started yet
    private suspend fun getNearestGame(): GameInfo? {
        val games=getGamesUseCase.repository.getGames(isWon = false)
        // One timestamp is taken so every comparison in this call uses the same instant.
        val currentTimestamp = OffsetDateTime.now()

        var nearestGame = games
            .filter { isGameUpcoming(it, currentTimestamp) }
            .minByOrNull { abs((it.gameDate?.toEpochSecond() ?: 0) - currentTimestamp.toEpochSecond()) }

        if (nearestGame == null) {
            nearestGame = getFinalGameUseCase.repository.getFinalGame()

            nearestGame =
                    if (isGameUpcoming(nearestGame, currentTimestamp)) {
                        nearestGame
                    } else {
                        null
                    }
        }
        return nearestGame
    }

    override suspend fun execute(params: EmptyParams): Result {
        val spinsAndCurrency = getDashboardSpinsAndCurrencyUseCase.execute(EmptyParams)
        val prizes = getDashboardUserPrizesUseCase.execute(EmptyParams)
        val nearestGame = getNearestGame()
        return Result(
            spins = spinsAndCurrency.spins,
            currency = spinsAndCurrency.currency,
            userPrizes = prizes,
            nearestGame = nearestGame
        )
    }
}
