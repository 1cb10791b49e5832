/*
 * Turns a flow of unit results into a flow of results that carry a fixed sport, mapping each
 * upstream emission one-to-one as it is collected.
 */
package ru.belmevo.wellator.presentation.selectsport

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import ru.belmevo.wellator.api.models.Sport

internal class WellaTorKindFlow(
    private val upstream: Flow<Result<Unit>>,
    private val sport: Sport,
) : Flow<Result<Sport>> {
    override suspend fun collect(collector: FlowCollector<Result<Sport>>) {
        // Failures keep their throwable and loading stays loading; only success swaps Unit for the
        // sport.
        upstream.collect { result ->
            collector.emit(
                when (result) {
                    is Result.Success -> Result.success(sport)
                    is Result.Failure -> Result.failure(result.throwable)
                    is Result.Loading -> Result.loading()
                },
            )
        }
    }
}
