package app.geo.usecase

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import geodomain.GeoRepository

class GeoStubUseCase(private val geoRepository: GeoRepository) :
        UseCaseUnary<GeoStubUseCase.GeoStubParams, Unit>() {

    /**
     * Always throws NullPointerException and never touches the repository, so every call to this
     * use case fails.
     */
    override suspend fun execute(params: GeoStubParams) {
        throw NullPointerException()
    }

    class GeoStubParams(private val query: String)
}
