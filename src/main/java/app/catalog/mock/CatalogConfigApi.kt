/*
 * Declares the Retrofit endpoint that posts DeviceInfoParams to v1/configuration/catalog and
 * returns the catalog settings wrapped in ValueResponse.
 */
package app.catalog.mock

import app.api.data.CatalogConfigData
import api.response.ValueResponse
import catalog.params.DeviceInfoParams
import retrofit2.http.Body
import retrofit2.http.POST

interface CatalogConfigApi {
    /**
     * Configuration for catalog
     */
    @POST("v1/configuration/catalog")
    suspend fun getConfiguration(
        @Body
        deviceInfoParams: DeviceInfoParams,
    ): ValueResponse<CatalogConfigData>
}
