/*
 * Fetches a product's size table by passing its id and the stored location from geo storage
 * straight to the repository.
 */
package ru.belmevo.catalog.domain

import app.media.metadata.InstanceHolder
import geo.GeoStorage
import app.catalog.data.ProductRepository
import ru.belmevo.catalog.data.model.ProductSizeTable
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetProductSizeTableUseCase(
    private val productsRepository: ProductRepository,
    private val getLocalGeoUseCase: GeoStorage,
) : UseCaseUnary<GetProductSizeTableUseCase.Params, ProductSizeTable>() {

    override suspend fun execute(params: Params): ProductSizeTable {
        // The location is looked up inside the call, so every request uses whatever location is
        // stored at that moment.
        return productsRepository.loadSizeTable(params.productId, getLocalGeoUseCase.loadGeoData(InstanceHolder).storedLocation)
    }

    data class Params(
        val productId: String,
    )
}
