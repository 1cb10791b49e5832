/*
 * Routes a participate click: SIGN_IN when isSignedIn() is false, otherwise NONE if
 * IsTrackerConnectedUseCase returns true and CONNECTION if it returns false.
 */
package ru.belmevo.tracker.domain

import app.auth.AppInfoProvider
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ParticipateClickRouteUseCase(
    private val authorizedManager: AppInfoProvider,
    private val isTrackerConnectedUseCase: IsTrackerConnectedUseCase,
) : UseCaseUnary<InstanceHolder, ParticipateClickRouteUseCase.Result>() {

    override suspend fun execute(params: InstanceHolder): Result {
        // Returning early means the tracker check only runs when isSignedIn() is true.
        if (!authorizedManager.isSignedIn()) return Result.SIGN_IN
        return isTrackerConnectedUseCase.execute(InstanceHolder)
            .let { result ->
                if (result) Result.NONE
                else Result.CONNECTION
            }
    }

    /**
     * NONE comes back only for a signed-in user whose tracker check returned true, so callers get
     * a distinct value for each failed step.
     */
    enum class Result {
        SIGN_IN,
        CONNECTION,
        NONE,
    }
}
