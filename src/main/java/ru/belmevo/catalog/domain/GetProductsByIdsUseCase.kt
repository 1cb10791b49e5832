/*
 * Resolves a list of product ids into full product models by passing the ids unchanged, with the
 * stored location, to the repository.
 */
package ru.belmevo.catalog.domain

import app.media.metadata.InstanceHolder
import geo.GeoStorage
import app.catalog.data.ProductRepository
import ru.belmevo.catalog.data.model.ProductFull
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetProductsByIdsUseCase(
    private val repository: ProductRepository,
    private val getLocalGeoUseCase: GeoStorage,
) : UseCaseUnary<GetProductsByIdsUseCase.Params, List<ProductFull>>() {
    override suspend fun execute(params: Params): List<ProductFull> {
        val ids = params.productIds
        // The location comes from geo storage on every execution. An empty id list is forwarded as
        // is, and the repository decides the outcome.
        val local = getLocalGeoUseCase.loadGeoData(InstanceHolder).storedLocation
        return repository.loadFullProducts(ids, local)
    }

    data class Params(
        val productIds: List<String>,
    )
}
