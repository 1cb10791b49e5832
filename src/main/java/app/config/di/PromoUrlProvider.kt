/*
 * Supplies the URL of the first service item in the main remote configuration whose id is the very
 * PROMOS object, or null when none matches.
 */
package app.config.di

import document2.DocumentExecutable
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import remoteconfig.model.AppConfiguration

class PromoUrlProvider(
    private val mainRemoteConfigManager: MainRemoteConfigManager
) : DocumentExecutable {
    override fun execute(): String? {
        return (mainRemoteConfigManager.getConfiguration() as AppConfiguration).servicesItems
            .find { item -> item.id === ServiceId.PROMOS }
            ?.url
    }
}
