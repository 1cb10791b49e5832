/*
 * Gathers per-feature toggles and reads which services the remote configuration lists;
 * ServiceEnabledChecker combines these into per-service availability.
 */
package app.deeplink10

import appconfig.AppSettings
import app.renlatra.RenlatraFeatureToggle
import bday.BdayFeatureToggle
import betsapi.BetsFeatureToggleApi
import app.game.presentation.GameFeatureToggle
import app.profile.FlagProvider
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import tracker.TrackerFeatureToggle
import app.trainings.deeplink.TrainingsFeatureToggle

class MainFeatureToggle(
    appInfoRepository: AppSettings,
    val trackerFeatureToggle: TrackerFeatureToggle,
    val trainingsFeatureToggle: TrainingsFeatureToggle,
    val bdayFeatureToggle: BdayFeatureToggle,
    val remoteConfigManager: MainRemoteConfigManager,
    val profileFeatureToggle: FlagProvider,
    val gameFeatureToggle: GameFeatureToggle,
    val renlatraFeatureToggle: RenlatraFeatureToggle,
    val betsFeatureToggle: BetsFeatureToggleApi,
) {
    /**
     * True in a release build or outside the production environment. It is computed once at construction, so later
     * setting changes are not seen.
     */
    val isAppInfoEnabled: Boolean = appInfoRepository.isReleaseBuildType || !appInfoRepository.isProductionEnvironment
    val isEnabledByDefault: Boolean = true
    /**
     * Evaluated once at construction, so later remote configuration changes do not reach it,
     * unlike calls to isServiceEnabled.
     */
    val isStreamsEnabled: Boolean = isServiceEnabled(ServiceId.STREAMS)

    /**
     * True only if some service item in the current configuration has this id; an empty list gives
     * false.
     */
    fun isServiceEnabled(serviceId: ServiceId) = remoteConfigManager.getConfiguration().servicesItems.any { it.id == serviceId }
}
