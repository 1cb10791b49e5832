/*
 * Turns a status, which may be null, and an Int callback into a paged stream of bet events. It
 * passes both unchanged to the repository's observeBetsByStatus.
 */
package bets.usecase

import androidx.paging.PagingData
import bets.model.BetsEvent
import kotlinx.coroutines.flow.Flow
import bets.repository.BetsApi
import domain.FlowUseCase
import ru.belmevo.bets.data.model.BetStatus

class BetStatusUseCase(private val betsRepository: BetsApi) :
    FlowUseCase<BetStatusUseCase.Params, PagingData<BetsEvent>>() {

    override fun observe(params: Params): Flow<PagingData<BetsEvent>> {
        return betsRepository.observeBetsByStatus(params.status, params.betsAmountCallback)
    }

    data class Params(
        val status: BetStatus?,
        val betsAmountCallback: (Int) -> Unit
    )
}
