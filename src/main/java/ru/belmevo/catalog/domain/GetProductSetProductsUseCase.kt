/*
 * Loads the full products of a product set. The set's products are reduced to their ids, and those
 * ids go to the repository's id lookup along with the location held in geo storage.
 */
package ru.belmevo.catalog.domain

import app.media.metadata.InstanceHolder
import geo.GeoStorage
import app.catalog.data.ProductRepository
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSet
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetProductSetProductsUseCase(
    private val productsRepository: ProductRepository,
    private val getLocalGeoUseCase: GeoStorage,
) : UseCaseUnary<GetProductSetProductsUseCase.Params, List<Product>>() {
    override suspend fun execute(params: Params): List<Product> {
        val ids = params.productSet.products.map {
            it.id
        }
        // The location is read anew on each call, so a changed stored location takes effect on the
        // next request.
        val local = getLocalGeoUseCase.loadGeoData(InstanceHolder).storedLocation
        return productsRepository.loadProductsByIds(ids, local)
    }

    data class Params(
        val productSet: ProductSet,
    )
}
