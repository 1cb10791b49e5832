package ru.belmevo.tracker.presentation.onboarding

import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.belmevo.android.app.R
import onboarding.OnBoardingViewModel
import result.MetricResult
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.tracker.domain.OnBoardingFlowUseCase

// Navigates according to each resolved on-boarding flow result, then passes the result on unchanged
class OnBoardingNavigationFlow(
    private val upstream: Flow<MetricResult<OnBoardingFlowUseCase.Result>>,
    private val viewModel: OnBoardingViewModel
) : Flow<MetricResult<OnBoardingFlowUseCase.Result>> {
    override suspend fun collect(collector: FlowCollector<MetricResult<OnBoardingFlowUseCase.Result>>) {
        upstream.collect { result ->
            when {
                result is MetricResult.Success -> when (val flowResult = result.value) {
                    OnBoardingFlowUseCase.Result.IsDefaultFlow -> viewModel.openDashboard()
                    else -> with(viewModel.skipSignInHelper) {
                        when (flowResult) {
                            OnBoardingFlowUseCase.Result.IsGoogleFlow -> {
                                // Kept false so coming back from the Google Fit screen does not
                                // open the dashboard.
                                isSignInSuccess = false
                                viewModel.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_trackerOnBoardingFragment_to_googleFitConnectionFragment)))
                            }
                            OnBoardingFlowUseCase.Result.IsHuaweiFlow -> {
                                // Set before leaving for sign-in, so on return the fragment's
                                // onResume opens the dashboard.
                                isSignInSuccess = true
                                viewModel.navigate(viewModel.outDestinations.signIn)
                            }
                            // IsDefaultFlow is handled by the outer branch; this arm only makes
                            // the when exhaustive.
                            OnBoardingFlowUseCase.Result.IsDefaultFlow -> Unit
                        }
                    }
                }
                // Failure and Loading trigger no navigation but are still forwarded.
                result is MetricResult.Failure -> {
                }
                result is MetricResult.Loading -> {
                }
            }
            // Emitted after any navigation, unchanged, so downstream sees every result in upstream
            // order.
            collector.emit(result)
        }
    }
}
