/*
 * Turns scanned barcode text into a search result. It loads the stored location, runs a product
 * search for the text and wraps the returned meta and first product in a BarcodeSearchResult. It
 * then reports that result to analytics before returning it.
 */
package ru.belmevo.catalog.domain

import app.analytics6.ViewActionBatch
import barcode.BarcodeSearchResult
import catalog.analytics.BarcodeSearchClickEvent
import app.media.metadata.InstanceHolder
import geo.GeoStorage
import app.catalog.data.ProductRepository
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.geo.api.data.models.StoredGeoData
import app.catalog.ProductsData

class GetBarcodeProductsMetaUseCase(
    private val analyticTracker: ViewActionBatch,
    private val productsRepository: ProductRepository,
    private val getLocalGeoUseCase: GeoStorage
) : UseCaseUnary<GetBarcodeProductsMetaUseCase.Params, BarcodeSearchResult>() {

    override suspend fun execute(params: Params): BarcodeSearchResult {
        val queryText: String = params.queryText
        val storedGeoData: StoredGeoData = getLocalGeoUseCase.loadGeoData(InstanceHolder)
        val searchProducts: ProductsData = productsRepository.searchProducts(
            null,
            queryText,
            1,
            0,
            storedGeoData.storedLocation,
            false
        )
        // A missing meta block fails the whole call with NullPointerException instead of producing
        // a partial result.
        val productsMeta: ProductsMeta = searchProducts.meta ?: throw NullPointerException("Null productsMeta")
        // The product is null when the search returns no items; only the first match is kept.
        val product: Product? = searchProducts.list.firstOrNull()
        val result = BarcodeSearchResult(queryText, productsMeta, product)
        // Dispatch happens after the result is built and before it is returned, so every lookup
        // that reaches this line is tracked.
        analyticTracker.dispatch(BarcodeSearchClickEvent(result))
        return result
    }

    data class Params(
        val queryText: String
    )
}
