/*
 * Maps a service type and id to availability, using MainFeatureToggle's remote lookup and
 * per-feature toggles.
 */
package app.deeplink10

import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.data.remoteconfig.model.ServiceType

/**
 * Проверяет, доступен ли сервис с данными типом и идентификатором
 */
class ServiceEnabledChecker(private val featureToggle: MainFeatureToggle) {

    /**
     * UNKNOWN is never available, publication and webview types always are whatever the id, and
     * DEFAULT ids not listed here are available.
     */
    fun isEnabled(serviceType: ServiceType, serviceId: ServiceId): Boolean = when (serviceType) {
        ServiceType.UNKNOWN -> false
        ServiceType.PUBLICATION -> true
        ServiceType.WEBVIEW -> true
        ServiceType.DEFAULT -> when (serviceId) {
            // With isAppInfoEnabled false the remote list is skipped and only the feature toggle
            // decides; with it true both must agree, so a remote list without TRACKER gives false
            // even with the toggle on.
            ServiceId.TRACKER -> (!featureToggle.isAppInfoEnabled || featureToggle.isServiceEnabled(ServiceId.TRACKER)) && featureToggle.trackerFeatureToggle.enabled
            ServiceId.TRAININGS_NATIVE -> (!featureToggle.isAppInfoEnabled || featureToggle.isServiceEnabled(ServiceId.TRAININGS_NATIVE)) && featureToggle.trainingsFeatureToggle.enabled
            ServiceId.BDAY -> (!featureToggle.isAppInfoEnabled || featureToggle.isServiceEnabled(ServiceId.BDAY)) && featureToggle.bdayFeatureToggle.enabled
            ServiceId.GAME -> (!featureToggle.isAppInfoEnabled || featureToggle.isServiceEnabled(ServiceId.GAME)) && featureToggle.gameFeatureToggle.enabled
            ServiceId.RENLATRA -> (!featureToggle.isAppInfoEnabled || featureToggle.isServiceEnabled(
                ServiceId.RENLATRA
            )) && featureToggle.renlatraFeatureToggle.enabled
            ServiceId.BETS -> (!featureToggle.isAppInfoEnabled || featureToggle.isServiceEnabled(ServiceId.BETS)) && featureToggle.betsFeatureToggle.isEnabled()
            // BRIBELIA is always disabled.
            ServiceId.BRIBELIA -> false
            // Uses the value captured when MainFeatureToggle was built, not a fresh lookup.
            ServiceId.STREAMS -> featureToggle.isStreamsEnabled
            else -> true
        }
    }
}
