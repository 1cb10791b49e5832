/*
 * Returns a fixed ordering config without any network call. Only the Russian Post FIO warning is
 * filled in and epay is switched off. Every other option is null and is left to the config's
 * consumers to handle.
 */
package app.ordering.config

import api.response.ValueResponse
import app.device.DeviceInfo
import ordering.config2.OrderingConfig
import ordering.config2.RussianPostConfig

class FallbackOrderingConfigApi : OrderingConfigApi {

    override suspend fun fetchOrderingConfig(deviceInfo: DeviceInfo): ValueResponse<OrderingConfig> {
        // epayEnabled is the only flag set to an explicit false rather than null.
        return ValueResponse(
            OrderingConfig(
                installment = null,
                russianPost = RussianPostConfig(
                    fioWarning = "ФИО должны быть указаны точно, как в паспорте получателя",
                    howToGet = null
                ),
                cartSnapshot = null,
                orderPrivacyTextEnabled = null,
                pickupAvailabilityTimeEnabled = null,
                cart2Enabled = null,
                epayEnabled = false
            )
        )
    }
}
