package media

import appconfig.AppSettings
import app.preferences.PreferenceStorageHolder
import ru.belmevo.commoncore.data.model.EndpointEnvironment

class MediaUrlProvider(
    val appInfoRepository: AppSettings,
    val storage: PreferenceStorageHolder
) {
    /**
     * Recomputed on each read, so a new "media_url" preference applies at once; outside
     * production, no override yields an empty string.
     */
    val mediaUrl: String
        get() {
            // A stored override wins; otherwise the URL depends on the endpoint environment
            return storage.preferences.getString("media_url", null) ?: when (appInfoRepository.environment) {
                EndpointEnvironment.PRODUCTION -> "https://www.store.example/media/"
                else -> ""
            }
        }
}
