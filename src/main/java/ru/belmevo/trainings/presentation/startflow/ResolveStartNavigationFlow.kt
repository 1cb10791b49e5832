/*
 * Adds a navigation side effect to a stream of route results. Each successful result sends the
 * view model to the splash, onboarding or dashboard destination its type names. Loading and error
 * results pass through unchanged, so the caller can still render them.
 */
package ru.belmevo.trainings.presentation.startflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import app.result.Result2 as LoadableResult
import ru.belmevo.trainings.domain.StartFlowUseCase
import app.di.providers.StartFlowViewModel as TrainingsStartViewModel

/**
 * Выполняет переход по полученному маршруту старта, сами результаты передаются дальше без изменений.
 */
internal fun Flow<LoadableResult<StartFlowUseCase.RouteResult>>.resolveStartNavigationFlow(
    viewModel: TrainingsStartViewModel,
    shouldSendAnalyticOnboardingEvent: Boolean,
): Flow<LoadableResult<StartFlowUseCase.RouteResult>> {
    return onEach { routeResult ->
        if (routeResult is LoadableResult.Success) {
            val start = routeResult.value
            when (start.type) {
                StartFlowUseCase.RouteType.SPLASH -> viewModel.navigate(
                    viewModel.inDestinations.toSplash()
                )
                // Only the onboarding destination receives the analytics flag; the dashboard gets
                // just the profile.
                StartFlowUseCase.RouteType.ONBOARDING -> {
                    viewModel.navigate(
                        viewModel.inDestinations.toOnboarding(
                            start.profile,
                            shouldSendAnalyticOnboardingEvent,
                        )
                    )
                }
                StartFlowUseCase.RouteType.DASHBOARD -> {
                    viewModel.navigate(
                        viewModel.inDestinations.toDashboard(
                            start.profile,
                        )
                    )
                }
            }
        }
    }
}
