/*
 * Undoes a tracker connection for the current device. It removes the device's tracked entry,
 * disconnects Google Fit, clears the connect time, marks the next onboarding to be skipped and
 * reports the app setting as "off". The steps run in order with no try, so an exception in one
 * step stops all the later ones.
 */
package ru.belmevo.tracker.domain

import app.media.metadata.InstanceHolder
import app.tracker.data.TrackerLocalSettings
import app.tracker.events.SettingsSaveEvent
import device.id.DeviceIdProvider2
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.tracker.managers.GoogleFitManager
import ru.belmevo.tracker.presentation.settings.SettingsSaveParam
import app.analytics6.ViewActionBatch

class DisconnectTrackerUseCase(
    private val analyticTracker: ViewActionBatch,
    private val trackerRepository: TrackerLocalSettings,
    private val deviceUuidFactory: DeviceIdProvider2,
    private val googleFitManager: GoogleFitManager
) : UseCaseUnary<InstanceHolder, Unit>() {

    override suspend fun execute(params: InstanceHolder) {
        // The key is the same device id string that ConnectTrackerUseCase passes to saveStartDate.
        trackerRepository.deleteTrackedItem(deviceUuidFactory.deviceId.toString())
        googleFitManager.disconnectGoogleFit()
        // Zeroing the connect time lets SendTrackerStatisticUseCase start its window before the
        // connect day.
        trackerRepository.setConnectTime(0L)
        trackerRepository.setSkipNextOnboarding(true)
        analyticTracker.dispatch(SettingsSaveEvent(SettingsSaveParam.APP, "off"))
    }
}
