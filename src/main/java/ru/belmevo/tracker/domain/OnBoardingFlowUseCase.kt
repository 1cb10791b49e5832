package ru.belmevo.tracker.domain

import app.auth.AppInfoProvider
import app.media.metadata.InstanceHolder
import app.tracker.data.TrackerLocalSettings
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class OnBoardingFlowUseCase(
    private val authorizedManager: AppInfoProvider,
    private val trackerRepository: TrackerLocalSettings,
    private val isTrackerConnectedUseCase: IsTrackerConnectedUseCase,
) : UseCaseUnary<InstanceHolder, OnBoardingFlowUseCase.Result>() {

    override suspend fun execute(params: InstanceHolder): Result {
        // All three checks run before the branch, so each is evaluated even when the result ends
        // up as SIGN_IN.
        val isAuthorized = authorizedManager.isSignedIn()
        val isTrackerConnected = isTrackerConnectedUseCase.execute(InstanceHolder)
        val isGoogleFitShown = trackerRepository.isConnectTrackerShown()
        // Branch order matters: a false isAuthorized always yields SIGN_IN, and a connected
        // tracker yields DASHBOARD before the shown flag is consulted. GOOGLE_FIT only comes when both
        // pass and isConnectTrackerShown() is false.
        return when {
            !isAuthorized -> Result.SIGN_IN
            isTrackerConnected -> Result.DASHBOARD
            !isGoogleFitShown -> Result.GOOGLE_FIT
            else -> Result.DASHBOARD
        }
    }

    enum class Result {
        DASHBOARD,
        GOOGLE_FIT,
        SIGN_IN,
    }
}
