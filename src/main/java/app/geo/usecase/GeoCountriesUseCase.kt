/*
 * Returns the repository's country list. The InstanceHolder parameter is accepted but never read.
 */
package app.geo.usecase

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import geodomain.GeoRepository

class GeoCountriesUseCase(private val geoRepository: GeoRepository) :
        UseCaseUnary<InstanceHolder, List<GeoCountryData>>() {

    override suspend fun execute(params: InstanceHolder): List<GeoCountryData> {
        return geoRepository.getCountries()
    }
}
