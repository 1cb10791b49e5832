/*
 * Records, through the geo repository, that the city search helper has been shown; takes no
 * parameters and returns nothing.
 */
package ru.belmevo.geo.domain

import geo.GeoRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import usecase.EmptyParams

class SetCitySearchHelperStatusShownUseCase(
    private val geoRepository: GeoRepository,
) : UseCaseUnary<EmptyParams, Unit>() {

    override suspend fun execute(params: EmptyParams) {
        geoRepository.markCitySearchHelperShown()
    }
}
