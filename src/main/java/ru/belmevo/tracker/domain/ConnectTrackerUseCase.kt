/*
 * Marks the tracker as connected for the current device, then sends today's statistics. The stored
 * state is written first, outside the try. A failing analytics dispatch or statistics send is
 * therefore only logged, and the connected flag and connect time stay saved.
 */
package ru.belmevo.tracker.domain

import app.analytics6.ViewActionBatch
import logging.Logger as Logger2
import app.media.metadata.InstanceHolder
import app.tracker.data.TrackerLocalSettings
import app.tracker.events.ConnectAppClickEvent
import device.id.DeviceIdProvider2
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commoncore.managers.TrueTimeHelper

class ConnectTrackerUseCase(
    private val analyticTracker: ViewActionBatch,
    private val trackerRepository: TrackerLocalSettings,
    private val deviceUuidFactory: DeviceIdProvider2,
    private val sendTrackerStatisticUseCase: SendTrackerStatisticUseCase,
    private val trueTimeHelper: TrueTimeHelper,
) : UseCaseUnary<InstanceHolder, Unit>() {

    override suspend fun execute(params: InstanceHolder) {
        // The start date is keyed by the device id string, the same key DisconnectTrackerUseCase
        // uses to delete the entry.
        trackerRepository.saveStartDate(deviceUuidFactory.deviceId.toString(), OffsetDateTime.now())
        // Stores the connect time in epoch seconds. SendTrackerStatisticUseCase never starts
        // a window before that day.
        trackerRepository.setConnectTime(OffsetDateTime.now().toEpochSecond())
        trackerRepository.setTrackerConnected(true)

        try {
            analyticTracker.dispatch(ConnectAppClickEvent())

            // The window runs from the start of the current true-time day up to the true-time now.
            // For example, connecting at 14:30 sends 00:00 to 14:30.
            val startTime = trueTimeHelper.now().truncatedTo(ChronoUnit.DAYS)
            val endTime = trueTimeHelper.now()
            sendTrackerStatisticUseCase.execute(
                SendTrackerStatisticUseCase.Params(dateTimeStart = startTime, dateTimeEnd = endTime)
            )
        } catch (ex: Exception) {
            Logger2.logError(ex)
        }
    }
}
