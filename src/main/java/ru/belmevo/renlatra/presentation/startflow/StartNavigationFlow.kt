/*
 * A Flow decorator whose collection runs the upstream through StartNavigationCollector, adding the
 * routing side effects to each result.
 */
package ru.belmevo.renlatra.presentation.startflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as LoadResult
import ru.belmevo.renlatra.domain.StartFlowUseCase
import startflow.StartFlowViewModel as RenlatraStartViewModel

// Passes the start results through and navigates according to the resolved route
class StartNavigationFlow(
    private val upstream: Flow<LoadResult<StartFlowUseCase.RouteResult>>,
    private val viewModel: RenlatraStartViewModel
) : Flow<LoadResult<StartFlowUseCase.RouteResult>> {
    /**
     * Each collect builds a fresh collector around the caller's one, so every collection repeats
     * the navigation.
     */
    override suspend fun collect(collector: FlowCollector<LoadResult<StartFlowUseCase.RouteResult>>) {
        upstream.collect(
            StartNavigationCollector(collector, viewModel)
        )
    }
}
