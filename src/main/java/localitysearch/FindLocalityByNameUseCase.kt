package localitysearch

import geo.GeoRepository
import ru.belmevo.geo.api.data.models.Locality

/** Finds the locality (location and address) an address or place name stands for (v1/geo/address). */
class FindLocalityByNameUseCase(private val geoRepository: GeoRepository) {
    suspend operator fun invoke(name: String): Locality = geoRepository.findLocalityByName(name)
}
