package media

import appconfig.AppSettings
import storage.PreferenceStorageHolder
import ru.belmevo.commoncore.data.model.EndpointEnvironment

class MediaUrlProvider(
    private val appInfoRepository: AppSettings,
    private val mediaPreferencesStorage: PreferenceStorageHolder
) {
    /**
     * Recomputed on each read, so a new "media_url" preference applies at once; outside
     * production, no override yields an empty string.
     */
    val mediaUrl: String
        get() {
            // A stored override wins; otherwise the URL depends on the endpoint environment
            return mediaPreferencesStorage.storage.getString("media_url", null) ?: when (appInfoRepository.environment) {
                EndpointEnvironment.PRODUCTION -> "https://www.store.example/media/"
                else -> ""
            }
        }
}
