/*
 * Forwards each remote-config request to the API object held by the toggle. That object is read
 * afresh on every call, so switching the toggle redirects later requests.
 */
package remoteconfig

import api.response.ValueResponse
import app.remoteconfig.RemoteConfig
import appconfig.request.GetAppConfigurationParams as AppConfigurationParams
import toggle.ApiServiceToggle

class ToggledRemoteConfigApi(
    private val apiServiceToggle: ApiServiceToggle
): RemoteConfigApi {
    override suspend fun getRemoteConfig(
        appConfigurationParams: AppConfigurationParams,
        persTags: String
    ): ValueResponse<RemoteConfig> {
        // The toggle's api must implement RemoteConfigApi; otherwise the cast throws
        // ClassCastException.
        return (apiServiceToggle.api as RemoteConfigApi).getRemoteConfig(appConfigurationParams, persTags)
    }
}
