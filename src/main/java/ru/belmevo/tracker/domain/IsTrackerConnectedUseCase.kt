/*
 * Decides whether the tracker counts as connected: the stored flag for this device id must be set
 * and Google Fit permissions must be granted, and the combined answer is written back.
 */
package ru.belmevo.tracker.domain

import usecase.EmptyParams
import app.tracker.data.TrackerLocalSettings
import device.id.DeviceIdProvider2
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.tracker.managers.GoogleFitManager

class IsTrackerConnectedUseCase(
    private val trackerRepository: TrackerLocalSettings,
    private val deviceUuidFactory: DeviceIdProvider2,
    private val googleFitManager: GoogleFitManager
) : UseCaseUnary<EmptyParams, Boolean>() {

    override suspend fun execute(params: EmptyParams): Boolean {
        // The device id is turned into a string to look up this device's connection record.
        val trackerProfileResult = trackerRepository.isTrackerConnected(
            trId = deviceUuidFactory.deviceId
                .toString()
        )
        // Both conditions must hold, so revoked permissions give false even when the stored record
        // says connected.
        val isConnected = trackerProfileResult.isTrackerConnected && googleFitManager.hasFitPermissions()
        // Overwritten on every call, so the stored connected flag follows this result and turns off when
        // disconnected.
        trackerRepository.setTrackerConnected(isConnected = isConnected)
        return isConnected
    }
}
