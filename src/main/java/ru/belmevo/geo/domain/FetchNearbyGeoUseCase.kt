package ru.belmevo.geo.domain

import geo.GeoRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.geo.api.data.models.City

class FetchNearbyGeoUseCase(
    private val geoRepository: GeoRepository,
) : UseCaseUnary<FetchNearbyGeoUseCase.Params, City?>() {

    /**
     * The city at the given coordinates, or null when the backend knows none there.
     */
    override suspend fun execute(params: Params): City? {
        return geoRepository.getCityByCoords(params.lat, params.lng).city
    }

    data class Params(
        val lat: Double,
        val lng: Double,
    )
}
