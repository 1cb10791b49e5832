package bets.usecase

import at.c_2
import bets.model.League
import bets.repository.BetsApi
import domain.FlowUseCase

class LeaguesUseCase(private val betsRepository: BetsApi) : FlowUseCase<LeaguesUseCase.Params, List<League>>() {

    override fun observe(params: Params): c_2<List<League>> {
        // The callback goes to the repository along with the id. A null leagueId is forwarded
        // unchanged.
        return betsRepository.observeBets(params.leagueId, params.leaguesCallback)
    }

    data class Params(
        val leagueId: String?,
        val leaguesCallback: (List<League>) -> Unit
    )
}
