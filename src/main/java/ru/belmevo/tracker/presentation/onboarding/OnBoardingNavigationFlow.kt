/*
 * Wraps an upstream flow of on-boarding results so that collecting it drives the view model's
 * navigation as a side effect. Only Success values navigate: to the dashboard, to the Google Fit
 * connection screen or to the sign-in command. Before the last two, the skip-sign-in helper's flag
 * is set. Nothing happens until a collector subscribes, and each collection runs the upstream
 * again.
 */
package ru.belmevo.tracker.presentation.onboarding

import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.belmevo.android.app.R
import onboarding.OnBoardingViewModel2 as OnBoardingViewModel
import app.result.Result2 as MetricResult
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.tracker.domain.OnBoardingFlowUseCase

// Navigates according to each resolved on-boarding flow result, then passes the result on unchanged
class OnBoardingNavigationFlow(
    private val upstream: Flow<MetricResult<OnBoardingFlowUseCase.Result>>,
    private val viewModel: OnBoardingViewModel
) : Flow<MetricResult<OnBoardingFlowUseCase.Result>> {
    /**
     * Runs inside the collector's coroutine, so navigation happens on the collector's context, and
     * a slow emit delays handling of the next upstream value.
     */
    override suspend fun collect(collector: FlowCollector<MetricResult<OnBoardingFlowUseCase.Result>>) {
        upstream.collect { result ->
            when {
                result is MetricResult.Success -> when (val flowResult = result.value) {
                    OnBoardingFlowUseCase.Result.DASHBOARD -> viewModel.openDashboard()
                    else -> with(viewModel.skipSignInHelper) {
                        when (flowResult) {
                            OnBoardingFlowUseCase.Result.GOOGLE_FIT -> {
                                // Cleared so the fragment's onResume check does not open the
                                // dashboard when the user returns from Google Fit.
                                enabled = false
                                viewModel.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_trackerOnBoardingFragment_to_googleFitConnectionFragment)))
                            }
                            OnBoardingFlowUseCase.Result.SIGN_IN -> {
                                // Armed so the fragment's onResume opens the dashboard on return
                                // from sign-in unless the success listener clears it first.
                                enabled = true
                                viewModel.navigate(viewModel.outDestinations.getSignInCommand())
                            }
                            // DASHBOARD is handled by the outer branch; this arm only makes
                            // the when exhaustive.
                            OnBoardingFlowUseCase.Result.DASHBOARD -> Unit
                        }
                    }
                }
                // Failure and Loading trigger no navigation and are only forwarded below.
                result is MetricResult.Failure -> {
                }
                result is MetricResult.Loading -> {
                }
            }
            // Every result, whatever its type, is emitted only after its navigation call has run.
            collector.emit(result)
        }
    }
}
