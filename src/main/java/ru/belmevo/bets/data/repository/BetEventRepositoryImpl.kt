/*
 * Serves the bets API from the remote service. Single-bet lookups and bet placement return the
 * response data converted by the bet mapper. The two observe methods each build a default pager
 * around a paging source, and each source is handed this repository and the mapper. The page
 * methods translate domain statuses and pass paging arguments straight to the service.
 */
package ru.belmevo.bets.data.repository

import androidx.paging.PagingData
import data.betting.ApiEventsData
import data.betting.ApiUserBetsData
import bets.mapping.BetMapper as BetsEventMapper
import bets.model.BetsEvent
import bets.model.League
import bet.params.MakeBetParams
import kotlinx.coroutines.flow.Flow
import bets.remote.BetsService
import bets.repository.BetsApi
import ru.belmevo.bets.data.model.BetStatus
import ru.belmevo.bets.data.model.BetsDocumentId
import ru.belmevo.bets.data.remote.model.ApiBetStatus
import ru.belmevo.bets.presentation.dashboard.EventsPagingSource
import ru.belmevo.bets.presentation.mybets.UserBetsPagingSource
import ru.belmevo.commonarchitecture.domain.paging.createPagerDefault

internal class BetEventRepositoryImpl(
    private val apiService: BetsService,
    private val betsEventMapper: BetsEventMapper,
) : BetsApi {

    /**
     * Each call creates a new pager and paging source. The leagueId is passed as the source's
     * eventId, and leaguesCallback is handed over unchanged.
     */
    override fun observeBets(
        leagueId: String?,
        leaguesCallback: (List<League>) -> Unit,
    ): Flow<PagingData<BetsEvent>> = createPagerDefault(
        EventsPagingSource(
            betEventRepository = this,
            eventId = leagueId,
            leaguesCallback = leaguesCallback,
            betsEventMapper = betsEventMapper,
        )
    ).flow

    /**
     * A null status is passed to the paging source as is. betsAmountCallback goes to the source
     * without being wrapped.
     */
    override fun observeBetsByStatus(
        status: BetStatus?,
        betsAmountCallback: (Int) -> Unit,
    ): Flow<PagingData<BetsEvent>> = createPagerDefault(
        UserBetsPagingSource(
            betEventRepository = this,
            betStatus = status,
            betsAmountCallback = betsAmountCallback,
            betsEventMapper = betsEventMapper
        )
    ).flow

    override suspend fun getBet(id: String): BetsEvent {
        return betsEventMapper.mapBet(apiService.getBetEvent(id).data)
    }

    /**
     * A null document title from the service becomes an empty string. The id is sent as its name.
     */
    override suspend fun getBetsDocumentTitle(id: BetsDocumentId): String =
        apiService.getBetDocuments(id.name).data.document.orEmpty()

    override suspend fun placeBet(id: String, amount: Int, marketId: String): BetsEvent {
        return betsEventMapper.mapBet(apiService.placeBet(id, MakeBetParams(amount, marketId)).data)
    }

    override suspend fun getBetsPage(
        statuses: List<BetStatus?>?,
        page: Int,
        pageSize: Int
    ): ApiUserBetsData {
        // A null list yields an empty status list. For example, [WON, null] becomes [WON,
        // WAITING].
        val apiStatuses = statuses?.map { status ->
            when (status) {
                BetStatus.LOST -> ApiBetStatus.LOST
                BetStatus.WON -> ApiBetStatus.WON
                // A missing status is sent as waiting.
                BetStatus.WAITING, null -> ApiBetStatus.WAITING
            }
        }.orEmpty()
        // The page number is passed directly as the offset, without being multiplied by pageSize.
        return apiService.getBets(
            statuses = apiStatuses,
            offset = page,
            limit = pageSize
        ).data
    }

    /**
     * The ids may be null and are forwarded as they are. The page is again used as the offset.
     */
    override suspend fun getBetHistoryPage(ids: List<String>?, page: Int, pageSize: Int): ApiEventsData {
        return apiService.getBetEvents(ids, offset = page, limit = pageSize).data
    }
}
