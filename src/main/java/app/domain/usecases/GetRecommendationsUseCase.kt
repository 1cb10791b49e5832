package app.domain.usecases

import androidx.paging.PagingData
import app.catalog.InfiniteRecommendationProductsMeta
import app.catalog.data.Product
import app.catalog.data.ProductRepository
import app.media.metadata.PagingUseCase
import kotlinx.coroutines.flow.Flow

internal class GetRecommendationsUseCase(
    private val repository: ProductRepository
) : PagingUseCase<GetRecommendationsUseCase.Params, Product>() {

    override fun loadPages(params: Params): Flow<PagingData<Product>> {
        // The callback goes to the repository unchanged; when it fires with recommendation
        // metadata is up to the repository.
        return repository.observeProductPages(params.productId, params.slot, params.recommendationsMetadataCallback)
    }

    /**
     * Because it holds a lambda, two Params with the same ids but different callbacks are not
     * equal.
     */
    data class Params(
        val productId: String,
        val slot: String,
        val recommendationsMetadataCallback: (InfiniteRecommendationProductsMeta) -> Unit
    )
}
