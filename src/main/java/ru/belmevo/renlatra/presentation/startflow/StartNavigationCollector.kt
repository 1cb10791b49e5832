/*
 * Wraps a downstream collector and acts on each load result before passing it on. A Success
 * carrying the AUTH route opens the outDestinations screen. DASHBOARD sets flowStarted and goes to
 * the dashboard. Loading, Failure and other routes only pass through, and every value is forwarded
 * unchanged.
 */
package ru.belmevo.renlatra.presentation.startflow

import kotlinx.coroutines.flow.FlowCollector
import kz.belmevo.android.app.R
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import app.result.Result2 as LoadResult
import ru.belmevo.renlatra.domain.StartFlowUseCase
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import startflow.StartFlowViewModel as RenlatraStartViewModel

class StartNavigationCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: RenlatraStartViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This is an unchecked cast, and the checks below act only on Success.
        val result = value as LoadResult<*>?
        if (
            result !is LoadResult.Loading &&
            result !is LoadResult.Failure &&
            result is LoadResult.Success
        ) {
            val routeResult = result.value as StartFlowUseCase.RouteResult
            when (routeResult.routeType) {
                // flowStarted stays false here, so the fragment's onResume navigates back unless
                // the sign-in result listener fires first.
                StartFlowUseCase.RouteType.AUTH -> viewModel.navigate(viewModel.outDestinations.getScreen())
                StartFlowUseCase.RouteType.DASHBOARD -> {
                    viewModel.flowStarted = true
                    viewModel.navigate(NavigationCommand.ToDirection(NavigationAction(R.id.action_renlatraStartFragment_to_renlatraDashboardFragment)))
                }
                else -> Unit
            }
        }
        // Forwarding happens after navigation, so the navigate call is made before the observer
        // renders this Success.
        downstream.emit(value as T)
    }
}
