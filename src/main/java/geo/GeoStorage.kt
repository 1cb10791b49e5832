package geo

import result.ActionResult
import ru.belmevo.geo.api.data.models.StoredGeoData
import usecase.UseCaseParams

interface GeoStorage {

    suspend fun invoke(params: UseCaseParams): StoredGeoData

    /**
     * Returns an ActionResult without suspending, unlike invoke.
     */
    fun result(): ActionResult
}
