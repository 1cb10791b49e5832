/*
 * Loads the game list from the birthday API and turns each returned entry into a domain Game.
 * Nullable transport fields become plain values through fallbacks, while currencies and prizes go
 * through the injected mapper.
 */
package ru.belmevo.bday.data.repository

import birthday.BirthdayApi
import utils.orDefault as intOrDefault
import extensions.orDefault
import extensions.orEmpty
import extensions.orEmptyList
import bday.mapper.CurrencyPrizeMappers as GameMapper
import bday2.Game
import bday2.GameStatus
import app.bday.source.BDaySettingsSource as GameRepository

class GameRepositoryImpl(
    private val apiService: BirthdayApi,
    private val gameMapper: GameMapper
) : GameRepository {

    /**
     * includeFinished is passed to the API unchanged; this method does no filtering of its own.
     */
    override suspend fun getGames(includeFinished: Boolean): List<Game> {
        val response = apiService.getGame(includeFinished)
        // A missing response, data or list yields an empty list. A null entry still becomes a Game
        // built from fallbacks: id 0, empty title and every flag false. Dates and URLs stay
        // nullable, and null prizes become an empty list.
        return response?.data?.list.orEmptyList().map { dto ->
            Game(
                id = intOrDefault(0, dto?.id),
                title = dto?.title.orEmpty(),
                startDate = dto?.startDate,
                endDate = dto?.endDate,
                gameDate = dto?.gameDate,
                earnCurrency = gameMapper.currencyMapper.toCurrency(dto?.earnCurrency),
                totalCurrency = gameMapper.currencyMapper.toCurrency(dto?.totalCurrency),
                status = GameStatus(dto?.status?.id.orEmpty(), dto?.status?.title.orEmpty()),
                isFinished = dto?.isFinished.orDefault(false),
                isParticipating = dto?.isParticipating.orDefault(false),
                isFinal = dto?.isFinal.orDefault(false),
                streamUrl = dto?.streamUrl,
                prizes = dto?.prizes?.map { gameMapper.prizeMapper.toPrize(it) }.orEmptyList(),
                winnersUrl = dto?.winnersUrl,
                aboutGameUrl = dto?.aboutGameUrl
            )
        }
    }
}
