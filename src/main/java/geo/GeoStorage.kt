package geo

import ru.belmevo.geo.api.data.models.StoredGeoData
import usecase.EmptyParams

interface GeoStorage {

    suspend fun execute(params: EmptyParams): StoredGeoData

    /** The same read as execute, under the name most callers use. */
    suspend fun loadGeoData(params: EmptyParams): StoredGeoData = execute(params)
}
