/*
 * Exposes a paged stream of a product's questions, imported here under the name Review, from the
 * review paging repository.
 */
package app.domain.usecases

import androidx.paging.PagingData
import app.catalog.Sort
import app.catalog.data.ReviewPagingRepository
import app.catalog.Question as Review
import domain.FlowUseCase
import kotlinx.coroutines.flow.Flow

class SortedProductsUseCase(private val repository: ReviewPagingRepository) :
        FlowUseCase<SortedProductsUseCase.Params, PagingData<Review>>(){
        /**
         * sortingId may be null, and sortCallback takes the list of sort options together with an
         * Int.
         */
        data class Params(val productId: String, val sortingId: String?,
                                    val sortCallback: (List<Sort>, Int) -> Unit )

        override fun observe(params: Params): Flow<PagingData<Review>> {
                /**
                 * All three parameters go to the repository unchanged, and its flow is returned
                 * without any mapping.
                 */
                return repository.observeReviewPages(productId = params.productId, sortId = params.sortingId, sortCallback = params.sortCallback)

        }
}
