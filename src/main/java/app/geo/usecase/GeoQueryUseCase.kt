/*
 * Passes the query straight to the repository search and returns its matches unchanged.
 */
package app.geo.usecase

import app.geo.model.GeoData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import geodomain.GeoRepository

class GeoQueryUseCase(private val geoRepository: GeoRepository) :
        UseCaseUnary<GeoQueryUseCase.Params, List<GeoData>>() {

    override suspend fun execute(params: Params): List<GeoData> {
        return geoRepository.search(params.query)
    }

    data class Params(val query: String)
}
