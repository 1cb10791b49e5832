package ru.belmevo.catalog.domain

import app.media.metadata.InstanceHolder
import geo.GeoStorage
import app.catalog.data.ProductRepository
import ru.belmevo.catalog.data.model.ProductSet
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetProductSetsUseCase(
    private val productsRepository: ProductRepository,
    private val getLocalGeoUseCase: GeoStorage,
) : UseCaseUnary<GetProductSetsUseCase.Params, List<ProductSet>>() {
    override suspend fun execute(params: Params): List<ProductSet> {
        val productId = params.productId
        val local = getLocalGeoUseCase.loadGeoData(InstanceHolder).storedLocation
        // The result of loadProductSets is returned as this product's list of sets. The stored
        // location is read again on each call.
        return productsRepository.loadProductSets(productId, local)
    }

    data class Params(
        val productId: String,
    )
}
