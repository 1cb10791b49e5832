/*
 * Fetches autocomplete suggestions for a query string. It first asks
 * GetAutocompleteAvailableUseCase whether hints are enabled, then passes the query with the stored
 * location to ProductRepository.
 */
package ru.belmevo.catalog.domain

import app.media.metadata.InstanceHolder
import geo.GeoStorage
import app.catalog.data.ProductRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.geo.api.data.models.StoredGeoData
import app.catalog.SearchAutocompleteData

class GetAutocompleteDataUseCase(
    private val repository: ProductRepository,
    private val getAutocompleteAvailableUseCase: GetAutocompleteAvailableUseCase,
    private val getLocalGeoUseCase: GeoStorage
) : UseCaseUnary<GetAutocompleteDataUseCase.Params, SearchAutocompleteData>() {

    override suspend fun execute(params: Params): SearchAutocompleteData {
        // The availability check runs first, so geo data is loaded and the repository is queried
        // only when hints are enabled.
        if (getAutocompleteAvailableUseCase.execute(InstanceHolder)) {
            val geoData: StoredGeoData = getLocalGeoUseCase.loadGeoData(InstanceHolder)
            return repository.getAutocompleteData(params.queryString, geoData.storedLocation)
        }
        // When hints are disabled, the call returns the shared EMPTY value rather than null.
        return SearchAutocompleteData.EMPTY
    }

    data class Params(
        val queryString: String
    )
}
