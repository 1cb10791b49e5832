/*
 * Loads products for a list of ids in the LIGHT response format and returns only the lite part of
 * the repository result. The geo hint is read from GeoStorage on every call, so each load uses the
 * location stored at that moment.
 */
package ru.belmevo.catalog.domain

import geo.GeoStorage
import app.catalog.data.ProductRepository
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.remote.params.ProductsResponseFormat
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import usecase.EmptyParams

class GetLiteProductsListByIdsUseCase(
    private val productsRepository: ProductRepository,
    private val getLocalGeoUseCase: GeoStorage,
) : UseCaseUnary<GetLiteProductsListByIdsUseCase.Params, List<Product>>() {

    data class Params(
        val productIds: List<String>,
        val onlyOnlineAvailable: Boolean,
    )

    override suspend fun execute(params: Params): List<Product> {
        /**
         * The ids and the online-only flag pass through unchanged.
         */
        return productsRepository.loadProductsDetails(
            productIds = params.productIds,
            responseFormat = ProductsResponseFormat.LIGHT,
            onlyOnlineAvailable = params.onlyOnlineAvailable,
            geoHint = getLocalGeoUseCase.execute(EmptyParams).storedLocation,
        ).lite
    }
}
