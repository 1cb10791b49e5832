/*
 * Streams recommended products for one product and slot as paged data. Each call builds a Pager
 * with 20 items per page and placeholders off. The pager's factory creates a fresh RecPagingSource
 * each time the pager asks for one, passing in the product id, slot, metadata callback and geo
 * storage.
 */
package app.domain.usecases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.catalog.InfiniteRecommendationProductsMeta
import app.catalog.data.ProductRepository
import app.media.metadata.PagingUseCase
import geo.GeoStorage
import kotlinx.coroutines.flow.Flow
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.product.recommendations.RecPagingSource

class GetRecommendationsUseCase(
    private val repository: ProductRepository,
    private val getLocalGeoUseCase: GeoStorage
) : PagingUseCase<GetRecommendationsUseCase.Params, Product>() {

    override fun loadPages(params: Params): Flow<PagingData<Product>> {
        // The callback goes to the paging source unchanged; it fires with the first page's recommendation
        // metadata.
        return Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            RecPagingSource(repository, params.productId, params.slot, params.recommendationsMetadataCallback, getLocalGeoUseCase)
        }.flow
    }

    /**
     * The callback is a function value, so two Params are equal only when they hold the same
     * callback instance.
     */
    data class Params(
        val productId: String,
        val slot: String,
        val recommendationsMetadataCallback: (InfiniteRecommendationProductsMeta) -> Unit
    )

    private companion object {
        const val PAGE_SIZE = 20
    }
}
