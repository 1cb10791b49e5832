/*
 * Fetches a product with its details by id, passing the location read from stored geo data on each
 * call. The repository result is returned as is, with no caching or mapping.
 */
package ru.belmevo.catalog.domain

import app.catalog.ProductWithDetails
import app.catalog.data.ProductRepository
import geo.GeoStorage
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetProductByIdUseCase(
    private val productRepository: ProductRepository,
    private val getLocalGeoUseCase: GeoStorage
) : UseCaseUnary<GetProductByIdUseCase.Params, ProductWithDetails>() {

    data class Params(
        val productId: String
    )

    override suspend fun execute(params: Params): ProductWithDetails =
        productRepository.loadProductDescription(
            productId = params.productId,
            location = getLocalGeoUseCase.loadGeoData(InstanceHolder).storedLocation
        )
}
