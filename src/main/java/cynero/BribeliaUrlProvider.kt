/*
 * Picks the Bribelia base address. A stored preference wins; otherwise the production and ETALON
 * environments choose between two addresses by a remote config flag, and any other environment
 * gets a test address.
 */
package cynero

import appconfig.AppSettings
import app.preferences.PreferenceStorageHolder
import bribelia.BribeliaConfig
import ru.belmevo.bribelia.data.remoteconfig.BribeliaRemoteConfigManager
import ru.belmevo.commoncore.data.model.EndpointEnvironment

class BribeliaUrlProvider(
    private val appInfoRepository: AppSettings,
    val storage: PreferenceStorageHolder,
    private val bribeliaRemoteConfigManager: BribeliaRemoteConfigManager
) {

    /**
     * Preferences and remote config are read on every call, so a changed preference or flag takes
     * effect on the next call.
     */
    fun getBribeliaUrl(): String {

        // A stored "bribelia_url" overrides every environment rule below.
        val urlFromPrefs = storage.preferences.getString("bribelia_url", null)

        return if (urlFromPrefs == null) {
            when {
                listOf(EndpointEnvironment.PRODUCTION, EndpointEnvironment.ETALON).contains(appInfoRepository.environment) -> {

                    // The cast throws ClassCastException if the configuration is not an
                    // BribeliaConfig.
                    val useOldBribeliaUrl = (bribeliaRemoteConfigManager.getConfiguration() as BribeliaConfig).useOldBribeliaUrl

                    // Example: in production with useOldBribeliaUrl true the older host is
                    // returned; with false, the path-based address is returned.
                    if (useOldBribeliaUrl) {
                        "https://bribelia40.shop.example"
                    } else {
                        "https://www.shop.example/bribelia"
                    }
                }

                else -> "https://new-uat.shop.example/bribelia"
            }
        } else {
            urlFromPrefs
        }
    }
}
