/*
 * Searches cities as a unary use case: execute hands the query from Params to
 * GeoRepository.searchCity and returns that list unchanged.
 */
package ru.belmevo.geo.domain

import geo.GeoRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.geo.api.data.models.City

/**
 * The cities whose names match the query (v1/city search).
 */
class SearchCityUseCase(
    private val geoRepository: GeoRepository,
) : UseCaseUnary<SearchCityUseCase.Params, List<City>>() {

    override suspend fun execute(params: Params): List<City> = geoRepository.searchCity(params.query)

    data class Params(val query: String)
}
