/*
 * Takes a SKU id, reads the stored location through loadGeoData(InstanceHolder) on each call, and
 * returns ProductRepository.loadShopAvailability's list for that SKU and location unchanged.
 */
package ru.belmevo.catalog.domain

import app.catalog.StoreItemSkuAvailability
import app.catalog.data.ProductRepository
import app.media.metadata.InstanceHolder
import geo.GeoStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/** The SKU's availability in the stores of the stored location (the product card's stores list). */
class GetSkuAvailabilitiesUseCase(
    private val productsRepository: ProductRepository,
    private val getLocalGeoUseCase: GeoStorage,
) : UseCaseUnary<GetSkuAvailabilitiesUseCase.Params, List<StoreItemSkuAvailability>>() {

    /**
     * Named arguments bind skuId and location by name, so the repository's parameter order does
     * not matter here.
     */
    override suspend fun execute(params: Params): List<StoreItemSkuAvailability> =
        productsRepository.loadShopAvailability(
            skuId = params.skuId,
            location = getLocalGeoUseCase.loadGeoData(InstanceHolder).storedLocation
        )

    data class Params(val skuId: String)
}
