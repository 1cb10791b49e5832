package ru.belmevo.geo.domain

import geo.GeoRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import usecase.EmptyParams

/**
 * Whether the city search hint was already shown (the pair of SetCitySearchHelperStatusShownUseCase).
 */
class GetCitySearchHelperStatusShownUseCase(
    private val geoRepository: GeoRepository,
) : UseCaseUnary<EmptyParams, Boolean>() {

    override suspend fun execute(params: EmptyParams): Boolean = geoRepository.isCitySearchHelperShown()
}
