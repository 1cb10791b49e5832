/*
 * Returns the service items from the main remote configuration that the enabled-checker accepts,
 * keeping their configuration order.
 */
package app.config.di

import app.media.metadata.InstanceHolder
import app.deeplink10.ServiceEnabledChecker
import remoteconfig.model.AppConfiguration
import remoteconfig.model.ServiceItem
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager

class EnabledServicesUseCase(
    private val remoteConfigManager: MainRemoteConfigManager,
    private val serviceEnableManager: ServiceEnabledChecker
) : UseCaseUnary<InstanceHolder, List<ServiceItem>>() {
    override suspend fun execute(params: InstanceHolder): List<ServiceItem> {
        // The cast to AppConfiguration throws ClassCastException for any other configuration type;
        // it does not yield an empty list.
        return (remoteConfigManager.getConfiguration() as AppConfiguration).servicesItems.filter {
            serviceEnableManager.isEnabled(it.type, it.id)
        }
    }
}
