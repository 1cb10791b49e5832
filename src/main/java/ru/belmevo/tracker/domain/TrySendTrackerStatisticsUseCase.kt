/*
 * Sends tracker statistics only while the feature toggle is on. No start is given, and the end is
 * the current time from the time helper. Any exception is logged and swallowed, so callers never
 * see a failure.
 */
package ru.belmevo.tracker.domain

import app.auth.AppInfoProvider
import logging.Logger as Logger2
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commoncore.managers.TrueTimeHelper
import tracker.TrackerFeatureToggle

class TrySendTrackerStatisticsUseCase(
    private val trackerFeatureToggle: TrackerFeatureToggle,
    private val sendTrackerStatisticUseCase: SendTrackerStatisticUseCase,
    private val trueTimeHelper: TrueTimeHelper,
    private val authorizedManager: AppInfoProvider,
    isTrackerConnectedUseCase: IsTrackerConnectedUseCase,
) : UseCaseUnary<InstanceHolder, Unit>() {

    override suspend fun execute(params: InstanceHolder) {
        try {
            // With the toggle off, neither the time is read nor anything sent.
            if (!trackerFeatureToggle.enabled) return
            val now = trueTimeHelper.now()

            sendTrackerStatisticUseCase.execute(SendTrackerStatisticUseCase.Params(dateTimeStart = null, dateTimeEnd = now))
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }
}
