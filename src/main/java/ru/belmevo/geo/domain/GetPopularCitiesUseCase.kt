/*
 * Returns the popular cities from GeoRepository and, in CHANGE or CHECK_CITY mode, also the
 * selected city from LocationInfo, moved to the front of the list. Other modes get the list in
 * repository order and no selected city.
 */
package ru.belmevo.geo.domain

import app.geo.location.LocationInfo
import geo.GeoRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.geo.api.presentation.SelectGeoMode
import geo.selectcity.PopularAndSelectedCities

class GetPopularCitiesUseCase(
    private val geoRepository: GeoRepository,
    private val geoApiRepository: LocationInfo
) : UseCaseUnary<GetPopularCitiesUseCase.Params, PopularAndSelectedCities>() {

    override suspend fun execute(params: Params): PopularAndSelectedCities {
        val cities = geoRepository.getPopularCities().toMutableList()
        return if (params.mode == SelectGeoMode.CHANGE || params.mode == SelectGeoMode.CHECK_CITY) {
            val selectedCity = geoApiRepository.city
            if (selectedCity != null) {
                // Matching by id removes the existing copy, so the selected city appears only
                // once. If it is not among the popular ones, it is still prepended and the list
                // grows by one. Example: [A, B, C] with selected B becomes [B, A, C].
                val index = cities.indexOfFirst { it.id == selectedCity.id }
                if (index >= 0) cities.removeAt(index)
                cities.add(0, selectedCity)
            }
            PopularAndSelectedCities(
                popularCities = cities,
                selectedCity = selectedCity
            )
        } else {
            PopularAndSelectedCities(
                popularCities = cities,
                selectedCity = null
            )
        }
    }

    data class Params(
        val mode: SelectGeoMode
    )
}
