/*
 * Builds the domain game model, imported as GameInfo, from a possibly null API game. Both currency
 * fields go through CurrencyMapper and each prize goes through PrizeMapper.
 */
package game.mapper

import app.api.model4.ApiGame
import extensions.orDefault
import extensions.orEmpty
import extensions.valueOrDefault
import game.model.Game as GameInfo
import game.model.GameStatus

/**
 * Маппинг игры
 */
class GameMapper(
    private val currencyMapper: CurrencyMapper,
    private val prizeMapper: PrizeMapper
) {

    /**
     * A null apiGame still gives a full GameInfo: both currencies and the status object are always
     * built, id falls back to 0, the three flags fall back to false and a missing prize list
     * becomes empty, while dates and URLs stay nullable.
     */
    fun toGame(apiGame: ApiGame?): GameInfo =
        GameInfo(
            id = valueOrDefault(0, apiGame?.id),
            title = apiGame?.title.orEmpty(),
            startDate = apiGame?.startDate,
            endDate = apiGame?.endDate,
            gameDate = apiGame?.gameDate,
            earnCurrency = currencyMapper.toCurrency(apiGame?.earnCurrency),
            totalCurrency = currencyMapper.toCurrency(apiGame?.totalCurrency),
            status = GameStatus(
                id = apiGame?.status?.id.orEmpty(),
                title = apiGame?.status?.title.orEmpty()
            ),
            isFinished = apiGame?.isFinished.orDefault(false),
            isParticipating = apiGame?.isParticipating.orDefault(false),
            isFinal = apiGame?.isFinal.orDefault(false),
            streamUrl = apiGame?.streamUrl,
            prizes = apiGame?.prizes?.map { prizeMapper.toPrize(it) }.orEmpty(),
            winnersUrl = apiGame?.winnersUrl,
            aboutGameUrl = apiGame?.aboutGameUrl
        )
}
