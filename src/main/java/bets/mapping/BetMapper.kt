/*
 * Converts nullable API bet models into non-null domain models by replacing each missing value
 * with a fixed default. mapBet builds the whole event and hands the league to mapPair and every
 * market to mapFields. The same market mapping is reused for the event's markets, its result and
 * the placed bet.
 */
package bets.mapping

import bets.api.model.ApiBetsEvent
import bets.api.model.ApiLeague
import bets.api.model.ApiMarket
import bets.model.Bet
import bets.model.BetsEvent
import bets.model.Competitor
import bets.model.EventResult
import bets.model.League
import bets.model.Market
import java.time.LocalDateTime
import ru.belmevo.bets.data.model.BetStatus
import ru.belmevo.bets.data.remote.model.ApiBetStatus
import utils.toNonNullString

object BetMapper {

    /**
     * A null event still yields a BetsEvent: empty strings, zero amounts, false flags, no result
     * or bet, and a start date of the current moment.
     */
    fun mapBet(event: ApiBetsEvent?): BetsEvent {
        return BetsEvent(
            id = event?.id.orEmpty(),
            name = event?.name.orEmpty(),
            description = event?.description,
            startDate = event?.startDate ?: LocalDateTime.now(),
            competitors = event?.competitors?.map { competitor ->
                Competitor(
                    id = competitor?.id.orEmpty(),
                    name = competitor?.name.orEmpty(),
                    location = competitor?.location,
                    image = competitor?.image.orEmpty(),
                )
            }.orEmpty(),
            league = mapPair(event?.league),
            markets = event?.markets?.map { mapFields(it) }.orEmpty(),
            isLive = event?.isLive ?: false,
            isCompleted = event?.isCompleted ?: false,
            result = event?.result?.let {
                // Built only when the API sends a result, so result stays null for events without
                // one.
                EventResult(
                    score = it.score.orEmpty(),
                    market = mapFields(it.market),
                )
            },
            bet = event?.bet?.let {
                // Built only when the API sends a bet. A missing amount or payout becomes 0.
                Bet(
                    id = it.id.orEmpty(),
                    market = mapFields(it.market),
                    amount = it.amount ?: 0,
                    payout = it.payout ?: 0,
                    status = when (it.status) {
                        // A missing status counts as still waiting, the same as an explicit
                        // WAITING.
                        null -> BetStatus.WAITING
                        ApiBetStatus.LOST -> BetStatus.LOST
                        ApiBetStatus.WON -> BetStatus.WON
                        ApiBetStatus.WAITING -> BetStatus.WAITING
                    },
                )
            },
            betPayout = event?.betPayout ?: 0,
            shareLink = event?.shareLink.toNonNullString(),
        )
    }

    /**
     * Missing id or abbreviation becomes an empty string, and a null league gives an all-empty
     * League.
     */
    fun mapPair(league: ApiLeague?): League {
        return League(
            id = league?.id.orEmpty(),
            abbreviation = league?.abbreviation.orEmpty(),
        )
    }

    /**
     * A null market gives a Market with all four fields empty, never a null.
     */
    fun mapFields(market: ApiMarket?): Market {
        return Market(
            id = market?.id.orEmpty(),
            name = market?.name.orEmpty(),
            symbol = market?.symbol.orEmpty(),
            winnerId = market?.winnerId.orEmpty(),
        )
    }
}
