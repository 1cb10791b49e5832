/*
 * Reduces Play services availability, the Fit-installed check and the tracker connection check
 * into one of four states. Because when evaluates its branches lazily, a later use case is never
 * invoked once an earlier check has failed.
 */
package ru.belmevo.tracker.domain

import usecase.EmptyParams
import app.tracker.data.TrackerLocalSettings
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.statistic.domain.GetSettingsUseCase as IsGoogleFitInstalledUseCase

class GetGoogleFitConnectionStateUseCase(
    val trackerRepository: TrackerLocalSettings,
    val isGoogleFitInstalledUseCase: IsGoogleFitInstalledUseCase,
    val isTrackerConnectedUseCase: IsTrackerConnectedUseCase
) : UseCaseUnary<EmptyParams, GetGoogleFitConnectionStateUseCase.Result>() {

    /**
     * Checks run in order and the first failing one wins, so missing Play services hide the Fit-installed
     * and connection checks.
     */
    override suspend fun execute(param: EmptyParams) = when {
        !trackerRepository.isPlayServicesAvailable() -> Result.GOOGLE_SERVICES_NOT_FOUND
        !isGoogleFitInstalledUseCase.execute(EmptyParams) -> Result.GOOGLE_FIT_NOT_FOUND
        // This branch is reached only when both prerequisites pass, so the connection use case
        // alone decides between the last two states.
        isTrackerConnectedUseCase.execute(EmptyParams) -> Result.TRACKER_CONNECTED
        else -> Result.TRACKER_DISCONNECTED
    }

    enum class Result {
        GOOGLE_SERVICES_NOT_FOUND,
        GOOGLE_FIT_NOT_FOUND,
        TRACKER_DISCONNECTED,
        TRACKER_CONNECTED
    }
}
