/*
 * Fetches address suggestions for a text query from the repository. The params class carries only
 * that query.
 */
package app.geo.usecase

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import geo.GeoRepository
import ru.belmevo.geo.data.model.AddressSuggest

class GeoStubUseCase(private val geoRepository: GeoRepository) :
        UseCaseUnary<GeoStubUseCase.GeoStubParams, List<AddressSuggest>>() {

    /** The addresses suggested for the query (v1/geo/suggest). */
    override suspend fun execute(params: GeoStubParams) = geoRepository.getAddressSuggests(params.query)

    class GeoStubParams(val query: String)
}
