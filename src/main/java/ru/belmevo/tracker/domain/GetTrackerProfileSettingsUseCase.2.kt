package ru.belmevo.tracker.domain

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.statistic.model.Profile2
import app.media.metadata.InstanceHolder
import app.statistic.domain.GetProfileUseCase2
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * Use-case для получения данных настроек трекера
 */
class GetTrackerProfileSettingsUseCase(
    private val isTrackerConnectedUseCase: IsTrackerConnectedUseCase,
    private val getProfileUseCase: GetProfileUseCase2
) : UseCaseUnary<InstanceHolder, GetTrackerProfileSettingsUseCase.Result>() {

    /**
     * coroutineScope ties both requests to this call. If either fails, the other is cancelled and
     * the exception propagates from await.
     */
    override suspend fun execute(params: InstanceHolder): Result = coroutineScope {
        // Both values are requested in parallel
        val isTrackerConnected = async { isTrackerConnectedUseCase.execute(params) }
        val profile = async { getProfileUseCase.execute(params) }
        // The result is built only after both requests have completed.
        Result(isTrackerConnected = isTrackerConnected.await(), profile = profile.await())
    }

    data class Result(
        val isTrackerConnected: Boolean,
        val profile: Profile2
    )
}
