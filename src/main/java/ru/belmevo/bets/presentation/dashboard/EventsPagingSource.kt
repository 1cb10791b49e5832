/*
 * Loads one page of bet history events and maps each bet to a BetsEvent. On the first page only,
 * it also maps the page's leagues and passes them to the callback. A null eventId sends null to
 * the repository instead of a one-element id list.
 */
package ru.belmevo.bets.presentation.dashboard

import bets.mapping.BetMapper
import bets.model.BetsEvent
import bets.model.League
import bets.repository.BetsApi
import ru.belmevo.commonarchitecture.domain.paging.BasePagingSource
import utils.toNonNullList

class EventsPagingSource(
    private val betEventRepository: BetsApi,
    private val eventId: String?,
    private val leaguesCallback: (List<League>) -> Unit,
    private val betsEventMapper: BetMapper
) : BasePagingSource<BetsEvent>() {

    override suspend fun fetchPage(page: Int, pageSize: Int): List<BetsEvent> {
        val historyPage = betEventRepository.getBetHistoryPage(
            eventId?.let { listOf(element = it) },
            page,
            pageSize
        )
        // Leagues are reported only for page 0, so the callback fires once per load and not again
        // for each later page.
        if (page == 0) {
            leaguesCallback(
                historyPage.leagues
                    ?.map { league -> betsEventMapper.mapPair(league) }
                    .toNonNullList()
            )
        }
        return historyPage
            .list
            ?.map { betsModel -> betsEventMapper.mapBet(betsModel) }
            .toNonNullList()
    }
}
