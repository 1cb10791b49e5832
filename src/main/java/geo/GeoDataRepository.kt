package geo

import result.ActionResult
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.geo.api.data.models.StoredGeoData

interface GeoDataRepository {

    /**
     * Both fields are nullable, so either may be left out.
     */
    data class Params(val city: City?, val location: Location?)

    fun result(params: Params): ActionResult

    suspend fun invoke(params: Params): StoredGeoData
}
