/*
 * Builds tracker profile settings by running the connection check and the profile load
 * concurrently in one coroutine scope, then combining both into a single result.
 */
package ru.belmevo.tracker.domain

import usecase.EmptyParams
import app.statistic.domain.GetProfileUseCase2
import app.statistic.model.Profile2 as Profile
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetTrackerProfileSettingsUseCase(
    private val isTrackerConnectedUseCase: IsTrackerConnectedUseCase,
    private val getProfileUseCase: GetProfileUseCase2
) : UseCaseUnary<EmptyParams, GetTrackerProfileSettingsUseCase.TrackerProfileSettingsResult>() {

    override suspend fun execute(params: EmptyParams): TrackerProfileSettingsResult =
        coroutineScope {
            val isTrackerConnectedResultDeferred = async {
                isTrackerConnectedUseCase.execute(params)
            }
            val profileResultDeferred = async {
                getProfileUseCase.execute(EmptyParams)
            }
            // Both async blocks are started before either await, so the two calls overlap and the
            // total time is set by the slower one.
            TrackerProfileSettingsResult(
                isTrackerConnected = isTrackerConnectedResultDeferred.await(),
                profile = profileResultDeferred.await()
            )
        }

    data class TrackerProfileSettingsResult(
        val profile: Profile,
        val isTrackerConnected: Boolean
    )
}
