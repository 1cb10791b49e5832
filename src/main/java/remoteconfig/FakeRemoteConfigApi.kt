/*
 * Answers remote-config requests without any network call. Both arguments are ignored and a fixed
 * configuration is returned. That configuration has a single BDAY service item with an image URL,
 * and nulls, numbers and flags in its other fields.
 */
package remoteconfig

import api.response.ValueResponse
import app.remoteconfig.RemoteConfig
import appconfig.request.GetAppConfigurationParams as AppConfigurationParams
import ru.belmevo.main.data.remoteconfig.remote.model.ApiServiceItem

class FakeRemoteConfigApi: RemoteConfigApi {
    override suspend fun getRemoteConfig(
        appConfigurationParams: AppConfigurationParams,
        persTags: String
    ): ValueResponse<RemoteConfig> {
        // A new RemoteConfig is built on every call, so callers never share one instance.
        return ValueResponse(
            RemoteConfig(
                null,
                null,
                listOf(
                    ApiServiceItem(
                        ApiServiceItem.IdType.BDAY,
                        ApiServiceItem.Type.DEFAULT,
                        "https://placekitten.com/300/300",
                        "BDAY",
                        null,
                        null,
                        null,
                        null
                    )
                ),
                null,
                7,
                false,
                500,
                false
            )
        )
    }
}
