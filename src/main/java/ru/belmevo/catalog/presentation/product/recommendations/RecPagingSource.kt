/*
 * Pages recommended products for one slot and sort order out of the repository and sends the
 * stored device location with every request. fetchPage first gets the location through
 * getLocation, then loads the page. On page 0 it also hands the caption, strategy id and products
 * to metaCallback.
 */
package ru.belmevo.catalog.presentation.product.recommendations

import app.catalog.InfiniteRecommendationProductsMeta
import app.catalog.data.ProductRepository
import geo.GeoStorage
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.commonarchitecture.domain.paging.BasePagingSource
import ru.belmevo.geo.api.data.models.Location
import usecase.EmptyParams

class RecPagingSource(
    private val productsRepository: ProductRepository,
    private val sortOrder: String?,
    private val slot: String,
    private val metaCallback: (InfiniteRecommendationProductsMeta) -> Unit,
    private val getLocalGeoUseCase: GeoStorage,
) : BasePagingSource<Product>() {

    /**
     * A separate flag is needed because a stored location of null is a valid result; checking
     * cachedLocation alone would reload it on every page.
     */
    private var locationLoaded = false
    private var cachedLocation: Location? = null

    // The stored location is requested once and reused for all following pages
    private suspend fun getLocation(): Location? {
        if (!locationLoaded) {
            cachedLocation = getLocalGeoUseCase.loadGeoData(EmptyParams).storedLocation
            locationLoaded = true
        }
        return cachedLocation
    }

    override suspend fun fetchPage(page: Int, pageSize: Int): List<Product> {
        val location = getLocation()
        // The location may be null, and it is passed to the repository unchanged.
        val products = productsRepository.loadRecommendations(sortOrder, slot, page, pageSize, location)
        // Metadata is reported only with the first page
        if (page == 0) metaCallback(InfiniteRecommendationProductsMeta(products.caption, products.strategyId, slot, products.products))
        return products.products
    }
}
