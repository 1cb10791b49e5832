/*
 * Suspending contract that takes a city and an optional location, returning nothing.
 */
package geo

import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.Location

interface CityUpdater {

    data class Params(val city: City, val location: Location?)

    suspend fun invoke(params: Params)
}
