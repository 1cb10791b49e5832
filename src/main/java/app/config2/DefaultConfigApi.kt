/*
 * Answers the configuration request locally, with no network call, returning a fixed configuration
 * that is built anew on each call.
 */
package app.config2

import configmodel.ConfigurationApi
import api.response.ValueResponse

class DefaultConfigApi : ConfigApi {
    override suspend fun fetchConfig(): ValueResponse<ConfigurationApi> {
        return ValueResponse(
            ConfigurationApi(
                80,
                500,
                true,
                true,
                true,
                false,
                false,
                false
            )
        )
    }
}
