/*
 * Builds GeoData from ApiCityData by delegating the city to cityMapper and the location to
 * locationMapper.
 */
package app.geo.mapping

import app.geo.model.GeoData
import geo.mapper.AddressMapper
import geo.mapper.CityMapper
import geo.mapper.LocationMapper
import ue0.ApiCityData

class GeoResultMapper(
    private val cityMapper: CityMapper,
    val locationMapper: LocationMapper,
    val addressMapper: AddressMapper,
) {

    /**
     * The location is mapped only when it is present; a null location gives a null GeoData
     * location instead of a call with null.
     */
    fun map(data: ApiCityData): GeoData {
        return GeoData(
            city = cityMapper.toCity(data.city),
            location = data.location?.let { locationMapper.toLocation(it) }
        )
    }

}
