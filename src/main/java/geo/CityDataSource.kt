/*
 * Suspending contract that returns the GeoData for a given city id.
 */
package geo

import app.geo.model.GeoData

interface CityDataSource {

    data class Params(val cityId: String)

    suspend fun invoke(params: Params): GeoData
}
