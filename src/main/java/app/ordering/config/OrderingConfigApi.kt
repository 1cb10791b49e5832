/*
 * Retrofit service that POSTs the device info as the request body to v1/configuration/ordering and
 * returns the wrapped ordering config.
 */
package app.ordering.config

import api.response.ValueResponse
import retrofit2.http.Body as BodyParameter
import retrofit2.http.POST as PostRequest
import app.device.DeviceInfo
import ordering.config2.OrderingConfig

interface OrderingConfigApi {

    @PostRequest("v1/configuration/ordering")
    suspend fun fetchOrderingConfig(
        @BodyParameter deviceInfo: DeviceInfo
    ): ValueResponse<OrderingConfig>
}
