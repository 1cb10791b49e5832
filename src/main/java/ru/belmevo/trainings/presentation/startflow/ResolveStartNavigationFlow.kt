package ru.belmevo.trainings.presentation.startflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import app.result.Result2 as LoadableResult
import ru.belmevo.trainings.domain.StartFlowUseCase

/**
 * Выполняет переход по полученному маршруту старта, сами результаты передаются дальше без изменений.
 */
internal fun Flow<LoadableResult<StartFlowUseCase.RouteResult>>.resolveStartNavigationFlow(
    viewModel: TrainingsStartViewModel,
    shouldSendAnalyticOnboardingEvent: Boolean,
): Flow<LoadableResult<StartFlowUseCase.RouteResult>> {
    // Navigation is a side effect of collecting this flow; every result, including loading and
    // errors, is emitted unchanged.
    return onEach { routeResult ->
        if (routeResult is LoadableResult.Success) {
            val start = routeResult.data
            when (start.type) {
                StartFlowUseCase.RouteType.Splash -> viewModel.navigate(
                    viewModel.destinations.toSplash()
                )
                // Only the onboarding route receives the analytics flag; splash and dashboard
                // ignore it.
                StartFlowUseCase.RouteType.Onboarding -> {
                    viewModel.navigate(
                        viewModel.destinations.toOnboarding(
                            start.profile,
                            shouldSendAnalyticOnboardingEvent,
                        )
                    )
                }
                StartFlowUseCase.RouteType.List -> {
                    viewModel.navigate(
                        viewModel.destinations.toDashboard(
                            start.profile,
                        )
                    )
                }
            }
        }
    }
}
