/*
 * Calls the repository for coordinates with a null argument and returns Unit, so any result is
 * dropped.
 */
package app.geo.usecase

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import geodomain.GeoRepository

class GeoCoordinatesUseCase(private val geoRepository: GeoRepository) :
        UseCaseUnary<GeoCoordinatesUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        geoRepository.getCoordinates(null)
    }

    data class Params(private val query: String?)
}
