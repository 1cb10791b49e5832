/*
 * Loads a product's availability from the repository for the location held in stored geo data. The
 * geo lookup runs on every call before the request, and the repository result is returned
 * unchanged.
 */
package ru.belmevo.catalog.domain

import app.catalog.data.ProductRepository
import geo.GeoStorage
import app.media.metadata.InstanceHolder
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetProductAvailabilityUseCase(
    private val productsRepository: ProductRepository,
    private val getLocalGeoUseCase: GeoStorage
) : UseCaseUnary<GetProductAvailabilityUseCase.Params, ProductAvailability>() {

    data class Params(val productId: String)

    override suspend fun execute(params: GetProductAvailabilityUseCase.Params): ProductAvailability {
        return productsRepository.loadAvailability(
            productId = params.productId,
            location = getLocalGeoUseCase.loadGeoData(InstanceHolder).storedLocation
        )
    }
}
