/*
 * A use case without parameters. Each execute reads storedLocation from the GeoStorage through
 * loadGeoData(InstanceHolder), passes it to ProductRepository.loadRecentProducts and returns that
 * list unchanged.
 */
package ru.belmevo.catalog.domain

import app.catalog.RecentProduct
import app.catalog.data.ProductRepository
import app.media.metadata.InstanceHolder
import geo.GeoStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import usecase.EmptyParams

/**
 * The recently viewed products, for the stored location (read again on each call).
 */
class GetRecentProductsUseCase(
    private val productRepository: ProductRepository,
    private val getLocalGeoUseCase: GeoStorage
) : UseCaseUnary<EmptyParams, List<RecentProduct>>() {

    /**
     * Nothing here catches a failure of either call, so an exception from the storage or the
     * repository leaves execute as it is.
     */
    override suspend fun execute(params: EmptyParams): List<RecentProduct> =
        productRepository.loadRecentProducts(getLocalGeoUseCase.loadGeoData(InstanceHolder).storedLocation)
}
