package app.catalog.mock

import app.api.data.CatalogConfigData
import api.response.ValueResponse
import catalog.params.DeviceInfoParams

/**
 * Fixed configuration that makes no network request and throws nothing.
 */
class DefaultCatalogConfigApi : CatalogConfigApi {

    /**
     * deviceInfoParams is ignored, so every device gets the same values.
     */
    override suspend fun getConfiguration(deviceInfoParams: DeviceInfoParams): ValueResponse<CatalogConfigData> {
        // A new response is built on each call. Only the personal price and its tag are enabled;
        // every other flag is false.
        return ValueResponse(
            CatalogConfigData(
                bestPriceEnabled = false,
                searchHint = "Искать в Фитмаркете",
                persPriceEnabled = true,
                persPriceTagEnabled = true,
                catalogPrivacyTextEnabled = false,
                replenishmentEnabled = false,
                pickupAvailabilityTimeEnabled = false,
                videoFirstEnabled = false,
                correctedQueryTextEnabled = false,
            ),
        )
    }

}
