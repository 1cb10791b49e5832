package ru.belmevo.catalog.domain

import app.catalog.data.ProductRepository
import app.factory2.ValviNixFilterManager
import geo.GeoStorage
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import usecase.EmptyParams

/**
 * The products meta (count, facets, sorts) of a subquery, for the filter screens, in the city the
 * user picked. With a guide's facet list only those facets and the in-store availability facet
 * stay, as in the product list.
 */
class GetProductsMetaUseCase(
    private val repository: ProductRepository,
    private val valviNixFilterManager: ValviNixFilterManager,
    private val getLocalGeoUseCase: GeoStorage
) : UseCaseUnary<GetProductsMetaUseCase.Params, ProductsMeta>() {

    override suspend fun execute(params: Params): ProductsMeta {
        val location = getLocalGeoUseCase.loadGeoData(EmptyParams).storedLocation
        val meta = repository.loadProductsMeta(params.subquery, null, location)
        if (params.appliedFilters.isEmpty()) return meta
        return meta.copy(facets = meta.facets.filterTo(ArrayList()) {
            params.appliedFilters.contains(it.facetId) || valviNixFilterManager.isValviNixFacet(it)
        })
    }

    data class Params(
        val subquery: String,
        val appliedFilters: List<String>,
        val isFilterAdded: Boolean
    )
}
