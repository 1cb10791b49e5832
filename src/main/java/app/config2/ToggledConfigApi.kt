/*
 * Forwards the configuration request to the API the toggle holds, reading it on each call; the
 * cast throws if that object is not a ConfigApi.
 */
package app.config2

import configmodel.ConfigurationApi
import toggle.ApiServiceToggle
import api.response.ValueResponse

class ToggledConfigApi(
    private val apiServiceToggle: ApiServiceToggle
) : ConfigApi {
    override suspend fun fetchConfig(): ValueResponse<ConfigurationApi> {
        return (apiServiceToggle.api as ConfigApi).fetchConfig()
    }
}
