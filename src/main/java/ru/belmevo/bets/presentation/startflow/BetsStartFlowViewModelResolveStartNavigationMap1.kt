/*
 * Wraps the start-route flow so that collecting it also performs navigation. Each collect wraps
 * the caller's collector in Collector. Collector inspects every result, issues a navigation
 * command through the view model for a successful route, and then forwards the result unchanged.
 */
package ru.belmevo.bets.presentation.startflow

import androidx.navigation.ActionOnlyNavDirections
import app.result.Result2 as LoadableResult
import bets.start.ActionBetsStartFragmentToBetsOnboardingFragment
import bets.start.BetsStartViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.belmevo.android.app.R
import ru.belmevo.bets.domain.StartFlowUseCase
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

// Passes route results through unchanged, navigating to the resolved start screen on success.
internal class BetsStartFlowViewModelResolveStartNavigationMap1(
    private val upstream: Flow<LoadableResult<StartFlowUseCase.RouteResult>>,
    private val viewModel: BetsStartViewModel
) : Flow<LoadableResult<StartFlowUseCase.RouteResult>> {
    override suspend fun collect(collector: FlowCollector<LoadableResult<StartFlowUseCase.RouteResult>>) {
        upstream.collect(Collector(collector, viewModel))
    }

    private class Collector(
        private val collector: FlowCollector<LoadableResult<StartFlowUseCase.RouteResult>>,
        private val viewModel: BetsStartViewModel
    ) : FlowCollector<LoadableResult<StartFlowUseCase.RouteResult>> {
        override suspend fun emit(value: LoadableResult<StartFlowUseCase.RouteResult>) {
            // Loading and Failure cause no navigation, but they still reach the downstream
            // collector through the final emit.
            if (value is LoadableResult.Loading || value is LoadableResult.Failure) {

            } else if (value is LoadableResult.Success) {
                val data = value.value
                when (data.route) {
                    StartFlowUseCase.RouteType.ONBOARDING -> {
                        // An ONBOARDING route with null onboardingData navigates nowhere, yet the
                        // result is still forwarded.
                        data.onboardingData?.let {
                            viewModel.navigate(
                                NavigationCommand.ToDirection(ActionBetsStartFragmentToBetsOnboardingFragment(it))
                            )
                        }
                    }
                    // DASHBOARD uses action-only directions, so no arguments go to the
                    // destination.
                    StartFlowUseCase.RouteType.DASHBOARD -> viewModel.navigate(
                        NavigationCommand.ToDirection(
                            ActionOnlyNavDirections(R.id.action_betsStartFragment_to_zennoToFragment)
                        )
                    )
                    else -> Unit
                }
            }
            // Forwarding comes after navigation, so downstream sees a Success only once its
            // navigate command has been issued.
            collector.emit(value)
        }
    }

}
