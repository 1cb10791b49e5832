/*
 * Builds the dashboard from three sources: the profile's currency, the dashboard prizes and the
 * nearest upcoming game. The three lookups run one after another in that order, and their results
 * are packed into a Result.
 */
package ru.belmevo.bday.domain

import bday2.Game
import java.time.OffsetDateTime
import app.media.metadata.InstanceHolder as ObjectInstance
import ru.belmevo.bday.data.model.Currency
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetDashboardUseCase(
    private val getDashboardPrizesUseCase: GetDashboardPrizesUseCase,
    private val getGamesUseCase: SetQuizFinishedUseCase,
    private val getProfileUseCase: GetApiProfileUseCase
) : UseCaseUnary<ObjectInstance, GetDashboardUseCase.Result>() {

    override suspend fun execute(params: ObjectInstance): Result {
        val currency: Currency? = getProfileUseCase.execute(ObjectInstance).currency
        val prizes = getDashboardPrizesUseCase.execute(ObjectInstance)
        val nearestGame: Game? = getNearestGame()
        return Result(prizes, currency, nearestGame)
    }

    // Closest game that has not started yet, or null if there is none
    suspend fun getNearestGame(): Game? {
        val games = getGamesUseCase.repository.getGames(false)
        val now: OffsetDateTime = OffsetDateTime.now()
        return if (games.isEmpty()) {
            null
        } else {
            // Games without a date count as epoch second 0, so this filter drops them. Games at
            // exactly the current second are kept.
            games.filter { game -> (game.gameDate?.toEpochSecond() ?: 0L) >= now.toEpochSecond() }
                .minByOrNull { game -> kotlin.math.abs((game.gameDate?.toEpochSecond() ?: 0L) - now.toEpochSecond()) }
        }
    }

    data class Result(
        val prizes: List<Prize>,
        val currency: Currency?,
        val nearestGame: Game?
    )
}
