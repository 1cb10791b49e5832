package geo

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.geo.api.data.models.StoredGeoData

/**
 * Chooses the app's city (and location): stores it and reports the stored geo data as a loadable result.
 */
interface GeoDataRepository {

    /** The city to choose, or null to take it from the location's coordinates. */
    data class CityLocationParams(val city: City?, val location: Location?)

    fun observeCityData(params: CityLocationParams): Flow<Result2<StoredGeoData>>
}
