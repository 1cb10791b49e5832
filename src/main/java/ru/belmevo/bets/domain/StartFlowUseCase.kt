package ru.belmevo.bets.domain

import app.auth.AppInfoProvider
import bets.repository.BetsOnboardingRepository
import kotlinx.coroutines.coroutineScope
import usecase.EmptyParams
import ru.belmevo.bets.data.model.BetsOnboardingData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

public class StartFlowUseCase(
    private val authorizedManager: AppInfoProvider,
    private val onboardingRepository: BetsOnboardingRepository,
) : UseCaseUnary<EmptyParams, StartFlowUseCase.RouteResult>() {

    override suspend fun execute(params: EmptyParams): RouteResult = coroutineScope {
        // The dashboard is chosen only when isSignedIn and isOnboardingCompleted are both true and
        // the stored status has showOnboarding false; every other case routes to onboarding.
        val needRoute = if (authorizedManager.isSignedIn() &&
            onboardingRepository.isOnboardingCompleted()
        ) {
            if (onboardingRepository.getOnboardingStatus().showOnboarding) RouteType.ONBOARDING
            else RouteType.DASHBOARD
        } else {
            RouteType.ONBOARDING
        }
        RouteResult(
            route = needRoute,
            // onboarding data is only loaded when the onboarding is shown
            onboardingData = if (needRoute == RouteType.DASHBOARD) null
            else onboardingRepository.getOnboardingData()
        )
    }

    /**
     * onboardingData is null exactly when route is DASHBOARD.
     */
    public class RouteResult(
        val route: RouteType,
        val onboardingData: BetsOnboardingData?,
    )

    public enum class RouteType {
        DASHBOARD,
        ONBOARDING;
    }
}
