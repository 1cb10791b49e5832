/*
 * Delegates each call to whatever object the toggle's api holds at call time, casting it to
 * OrderingConfigApi; any other type throws ClassCastException.
 */
package app.ordering.config

import api.response.ValueResponse
import toggle.ApiServiceToggle
import app.device.DeviceInfo
import ordering.config2.OrderingConfig

class ToggledOrderingConfigApi(
    val apiServiceToggle: ApiServiceToggle
) : OrderingConfigApi {

    override suspend fun fetchOrderingConfig(deviceInfo: DeviceInfo): ValueResponse<OrderingConfig> {
        return (apiServiceToggle.api as OrderingConfigApi).fetchOrderingConfig(deviceInfo)
    }
}
