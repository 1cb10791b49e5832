package ru.belmevo.tracker.domain

import app.auth.AppInfoProvider
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class DashboardConnectTrackerFlowUseCase(
    private val authorizedManager: AppInfoProvider
) : UseCaseUnary<InstanceHolder, DashboardConnectTrackerFlowUseCase.Result>() {

    enum class Result {
        GOOGLE_FIT,
        SIGN_IN
    }

    override suspend fun execute(params: InstanceHolder): Result {
        // Signed-in users go straight to Google Fit and all others go to sign-in.
        return if (authorizedManager.isSignedIn()) {
            Result.GOOGLE_FIT
        } else {
            Result.SIGN_IN
        }
    }
}
