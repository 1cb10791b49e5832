package app.domain.usecases

import app.catalog.Sort
import app.catalog.data.ReviewRepository
import androidx.paging.PagingData
import domain.FlowUseCase
import ru.belmevo.catalog.data.model.Review
import kotlinx.coroutines.flow.Flow

class SortedProductsListUseCase(private val repository: ReviewRepository) :
    FlowUseCase<SortedProductsListUseCase.Params, PagingData<Review>>() {
    data class Params(
        val productId: String,
        val sortId: String?,
        val sortCallback: (List<Sort>) -> Unit
    )

    /**
     * Emits the product's reviews page by page; the callback gets only the sort options, without
     * the Int argument.
     */
    override fun observe(params: Params): Flow<PagingData<Review>> {
        return repository.observeReviews(productId = params.productId, sortId = params.sortId, sortCallback = params.sortCallback)
    }
}
