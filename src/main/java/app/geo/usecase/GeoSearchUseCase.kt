package app.geo.usecase

import geo.CityDataSource
import app.geo.model.GeoData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import geodomain.GeoRepository

class GeoSearchUseCase(
    private val geoRepository: GeoRepository
) : UseCaseUnary<CityDataSource.CityParams, GeoData>(), CityDataSource {

    /**
     * Only params.id is used, and the result of getCity becomes this use case's result.
     */
    override suspend fun execute(params: CityDataSource.CityParams) = run {
        geoRepository.getCity(params.id)
    }
}
