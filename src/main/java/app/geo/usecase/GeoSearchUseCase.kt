/*
 * Looks up one city by id through the repository and also acts as a CityDataSource, whose invoke
 * calls execute directly.
 */
package app.geo.usecase

import geo.CityDataSource
import app.geo.model.GeoData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import geo.GeoRepository

class GeoSearchUseCase(
    private val geoRepository: GeoRepository
) : UseCaseUnary<CityDataSource.Params, GeoData>(), CityDataSource {

    override suspend fun execute(params: CityDataSource.Params) = run {
        geoRepository.getCityById(params.cityId)
    }

    override suspend fun invoke(params: CityDataSource.Params) = execute(params)
}
