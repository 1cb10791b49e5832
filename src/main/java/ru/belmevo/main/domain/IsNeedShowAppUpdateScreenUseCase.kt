/*
 * Decides whether the app update screen should be shown, and returns its configuration or null. It
 * polls the remote config until the config differs from the default. It then requires a Play
 * update to be available and either the force flag or 24 hours since the stored last show time.
 * Returning a configuration also stores the current time as the new last show time.
 */
package ru.belmevo.main.domain

import datetime.localDateTimeToEpochMillis
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import ru.belmevo.main.data.remoteconfig.model.AppUpdateConfiguration
import ru.belmevo.mobileservicescore.appupdate.AppUpdateManager
import dashboard.storage.AppUpdateStorage

class IsNeedShowAppUpdateScreenUseCase(
    private val appUpdateManager: AppUpdateManager,
    private val appUpdateRepository: AppUpdateStorage,
    private val dashboardRemoteConfigManager: MainRemoteConfigManager
) : UseCaseUnary<EmptyParams, IsNeedShowAppUpdateScreenUseCase.Result>() {

    override suspend fun execute(params: EmptyParams): Result {
        var lastTriggerTime = 0L
        var appUpdateConfig = dashboardRemoteConfigManager.getConfiguration()
        // waits for the remote config to load, but no longer than ATTEMPTS_LOADING_TIMEOUT
        while (appUpdateConfig == dashboardRemoteConfigManager.defaultConfiguration() &&
            lastTriggerTime != ATTEMPTS_LOADING_TIMEOUT
        ) {
            // Polls every 100 ms; lastTriggerTime grows in exact steps of 100, so it reaches 2000
            // after 20 rounds, and then the code goes on with whatever configuration it holds,
            // even the default.
            delay(100)
            lastTriggerTime += 100
            appUpdateConfig = dashboardRemoteConfigManager.getConfiguration()
        }
        val appUpdateResult = appUpdateConfig.appUpdate ?: return Result(null)
        return if (appUpdateManager.controller.isGooglePlayUpdateAvailable()) {
            val forceUpdate = appUpdateResult.forceUpdate
            val currentTimeMillis = LocalDateTime.now().localDateTimeToEpochMillis()
            val appUpdateShowIntervalPassed =
                (currentTimeMillis - appUpdateRepository.appUpdateLastShowTime) > APP_UPDATE_SHOW_INTERVAL
            if (appUpdateShowIntervalPassed || forceUpdate) {
                // The time is stored even for a forced update, so a forced show also restarts the
                // 24 hour window.
                appUpdateRepository.appUpdateLastShowTime = currentTimeMillis
                Result(appUpdateResult)
            } else {
                Result(null)
            }
        } else {
            Result(null)
        }
    }

    data class Result(val appUpdate: AppUpdateConfiguration?)

    companion object {
        private const val APP_UPDATE_SHOW_INTERVAL = 24 * 60 * 60 * 1000 // 24 часа
        private const val ATTEMPTS_LOADING_TIMEOUT = 2000L
    }
}
