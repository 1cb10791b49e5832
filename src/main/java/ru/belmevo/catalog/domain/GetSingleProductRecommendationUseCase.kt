/*
 * Takes a product id, a slot and a page size, reads the stored location from the GeoStorage, and
 * returns the single group that ProductRepository.loadRecommendations yields for them.
 */
package ru.belmevo.catalog.domain

import app.catalog.data.ProductRepository
import geo.GeoStorage
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import usecase.EmptyParams

/** One recommendation group (the first page of a slot) for one product, in the stored city. */
class GetSingleProductRecommendationUseCase(
    private val productsRepository: ProductRepository,
    private val getLocalGeoUseCase: GeoStorage
) : UseCaseUnary<GetSingleProductRecommendationUseCase.Params, RecommendationProductsGroup>() {

    /**
     * The location comes from the geo storage's execute with EmptyParams, not from loadGeoData as
     * in the other catalog use cases, and it is read anew on every call.
     */
    override suspend fun execute(params: Params): RecommendationProductsGroup =
        productsRepository.loadRecommendations(params.productId, params.slot, 0, params.pageSize,
            getLocalGeoUseCase.execute(EmptyParams).storedLocation)

    /**
     * pageSize is 20 when a caller names only productId and slot.
     */
    data class Params(val productId: String, val slot: String, val pageSize: Int = 20)
}
