package app.domain.usecases

import app.catalog.Sort
import app.catalog.data.ReviewRepository
import app.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow

class SortedProductsListUseCase(private val repository: ReviewRepository) :
    FlowUseCase<SortedProductsListUseCase.Params, List<Review>>() {
    data class Params(
        val productId: String,
        val sortId: String?,
        val sortCallback: (List<Sort>) -> Unit
    )

    /**
     * Unlike the paged variant, this emits whole review lists, and its callback gets only the sort
     * options, without the Int argument.
     */
    override fun observe(params: Params): Flow<List<Review>> {
        return repository.observeReviews(productId = params.productId, sortId = params.sortId, sortCallback = params.sortCallback)
    }
}
