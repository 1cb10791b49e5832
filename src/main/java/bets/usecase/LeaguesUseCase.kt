/*
 * Exposes a paged stream of bet events for a league id, which may be null. The repository's
 * observeBets also receives a callback that is handed lists of League.
 */
package bets.usecase

import androidx.paging.PagingData
import bets.model.BetsEvent
import kotlinx.coroutines.flow.Flow
import bets.model.League
import bets.repository.BetsApi
import domain.FlowUseCase

class LeaguesUseCase(private val betsRepository: BetsApi) : FlowUseCase<LeaguesUseCase.Params, PagingData<BetsEvent>>() {

    override fun observe(params: Params): Flow<PagingData<BetsEvent>> {
        return betsRepository.observeBets(params.leagueId, params.leaguesCallback)
    }

    data class Params(
        val leagueId: String?,
        val leaguesCallback: (List<League>) -> Unit
    )
}
