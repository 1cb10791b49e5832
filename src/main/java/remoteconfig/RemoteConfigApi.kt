/*
 * Retrofit declaration of the app-configuration request: a POST whose body carries the
 * configuration params, with the tag string sent in the X-Pers-Tags header.
 */
package remoteconfig

import api.response.ValueResponse
import app.remoteconfig.RemoteConfig
import appconfig.request.GetAppConfigurationParams as AppConfigurationParams
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RemoteConfigApi {

    @POST("v3/configuration/app")
    suspend fun getRemoteConfig(
        @Body appConfigurationParams: AppConfigurationParams,
        @Header("X-Pers-Tags") persTags: String
    ): ValueResponse<RemoteConfig>
}
