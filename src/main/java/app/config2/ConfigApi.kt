/*
 * Retrofit interface that fetches the profile configuration with a GET and returns it wrapped in a
 * value response.
 */
package app.config2

import configmodel.ConfigurationApi
import retrofit2.http.GET as HttpGet
import api.response.ValueResponse

interface ConfigApi {
    @HttpGet("v1/configuration/profile")
    suspend fun fetchConfig(): ValueResponse<ConfigurationApi>
}
