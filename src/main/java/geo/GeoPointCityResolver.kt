/*
 * Suspending contract that maps a geo point to a CityChangeState: either Hidden, or Show carrying
 * both the new city and the old one.
 */
package geo

import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.GeoPoint

interface GeoPointCityResolver {

    sealed class CityChangeState {

        object Hidden : CityChangeState()

        data class Show(val newCity: City, val oldCity: City) : CityChangeState()
    }

    data class Params(val geoPoint: GeoPoint)

    suspend fun invoke(params: Params): CityChangeState
}
