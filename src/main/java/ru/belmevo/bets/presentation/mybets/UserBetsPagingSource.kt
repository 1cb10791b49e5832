/*
 * Loads pages of the user's bets from the API, filtered by at most one status, and converts each
 * entry with the bet mapper.
 */
package ru.belmevo.bets.presentation.mybets

import extensions.orEmptyList
import extensions.valueOrDefault
import bets.mapping.BetMapper
import bets.model.BetsEvent
import bets.repository.BetsApi
import ru.belmevo.bets.data.model.BetStatus
import ru.belmevo.commonarchitecture.domain.paging.BasePagingSource

class UserBetsPagingSource(
    private val betEventRepository: BetsApi,
    private val betStatus: BetStatus?,
    private val betsAmountCallback: (Int) -> Unit,
    private val betsEventMapper: BetMapper
) : BasePagingSource<BetsEvent>() {

    /**
     * A null status sends null statuses, otherwise a one-element list; page and pageSize pass
     * through unchanged.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int) = betEventRepository.getBetsPage(
        statuses = betStatus?.let { listOf(it) },
        page = page,
        pageSize = pageSize
    ).run {
        // The total amount is reported with the first page only.
        if (page == 0) betsAmountCallback.invoke(valueOrDefault(0, totalBets))
        // A missing list yields an empty page rather than null.
        list?.map { betsEventMapper.mapBet(it) }.orEmptyList()
    }
}
