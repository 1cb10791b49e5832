/*
 * Forwards getConfiguration to the object held in apiServiceToggle.api, cast to CatalogConfigApi
 * on each call, which throws ClassCastException for any other type.
 */
package app.catalog.mock

import app.api.data.CatalogConfigData
import api.response.ValueResponse
import toggle.ApiServiceToggle
import catalog.params.DeviceInfoParams

class ToggledCatalogConfigApi(val apiServiceToggle: ApiServiceToggle) : CatalogConfigApi {
    override suspend fun getConfiguration(deviceInfoParams: DeviceInfoParams): ValueResponse<CatalogConfigData> {
        return (apiServiceToggle.api as CatalogConfigApi).getConfiguration(deviceInfoParams)
    }
}
