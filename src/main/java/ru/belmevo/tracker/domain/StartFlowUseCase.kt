/*
 * Picks the first screen of the tracker flow. It reads the Google Fit connection state, three
 * local settings flags and the sign-in status, then checks them in a fixed order. Because that
 * order decides the result, moving a branch changes which screen wins.
 */
package ru.belmevo.tracker.domain

import app.auth.AppInfoProvider
import app.media.metadata.InstanceHolder
import app.tracker.data.TrackerLocalSettings
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class StartFlowUseCase(
    private val authorizedManager: AppInfoProvider,
    private val trackerRepository: TrackerLocalSettings,
    private val googleFitConnectionStateUseCase: GetGoogleFitConnectionStateUseCase
) : UseCaseUnary<InstanceHolder, StartFlowUseCase.Result>() {

    override suspend fun execute(params: InstanceHolder): Result {
        val connectionState = googleFitConnectionStateUseCase.execute(InstanceHolder)
        val isOnboardingShown = trackerRepository.isOnboardingShown()
        val isAuthorized = authorizedManager.isSignedIn()
        val isTrackerConnected = (connectionState == GetGoogleFitConnectionStateUseCase.Result.TRACKER_CONNECTED)
        val isConnectTrackerShown = trackerRepository.isConnectTrackerShown()
        // Missing Google services and missing Google Fit lead to the same outcome. The check comes
        // first, so it beats onboarding and sign-in.
        val isGoogleFitMissing = connectionState == GetGoogleFitConnectionStateUseCase.Result.GOOGLE_SERVICES_NOT_FOUND
                || connectionState == GetGoogleFitConnectionStateUseCase.Result.GOOGLE_FIT_NOT_FOUND
        val shouldSkipNextOnboarding = trackerRepository.shouldSkipNextOnboarding()

        // The first true branch wins. For example, with onboarding shown, tracker connected, skip
        // flag unset and the user signed out, the result is SIGN_IN.
        return when {
            isGoogleFitMissing ->
                Result.GOOGLE_FIT
            // The skip flag skips onboarding even when onboarding was never shown or the tracker
            // is not connected.
            !shouldSkipNextOnboarding && (!isOnboardingShown || !isTrackerConnected) ->
                Result.ON_BOARDING
            // Here either the skip flag is set, or onboarding was shown and the tracker is
            // connected.
            !isAuthorized ->
                Result.SIGN_IN
            // A disconnected tracker reaching here implies the skip flag is set, since the unset
            // case returned ON_BOARDING above.
            !isConnectTrackerShown && !isTrackerConnected ->
                Result.GOOGLE_FIT
            else -> Result.DASHBOARD
        }
    }

    /**
     * GOOGLE_FIT is reached in two ways: when Fit or its services are missing, and when the
     * tracker is disconnected and the connect-tracker screen has not been shown.
     */
    enum class Result {
        DASHBOARD,
        ON_BOARDING,
        GOOGLE_FIT,
        SIGN_IN
    }
}
