package ru.belmevo.geo.domain

import geo.GeoRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.geo.api.data.models.City

class FetchNearbyGeoUseCase(
    private val geoRepository: GeoRepository,
) : UseCaseUnary<FetchNearbyGeoUseCase.Params, City?>() {

    /**
     * Returns null whenever the repository finds no city for the coordinates it is given.
     */
    override suspend fun execute(params: Params): City? {
        return geoRepository.getCityByCoords(0.0, 0.0)
    }

    data class Params(
        val lat: Double,
        val lng: Double,
    )
}
