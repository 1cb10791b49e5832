package usecases

import app.deeplink10.ServiceEnabledChecker
import remoteconfig.model.ServiceItem
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager

/**
 * The services of the hub's grid: the remote config's services (v3/configuration/app) that are enabled in this app.
 */
class GetServicesUseCase(
    private val mainRemoteConfigManager: MainRemoteConfigManager,
    private val serviceEnabledChecker: ServiceEnabledChecker
) {
    operator fun invoke(): List<ServiceItem> =
        mainRemoteConfigManager.getConfiguration().servicesItems.filter { serviceEnabledChecker.isEnabled(it.type, it.id) }
}
