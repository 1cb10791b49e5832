/*
 * Fetches a product's review summary from the review repository, handing over the product id
 * unchanged and returning the repository's result as it is.
 */
package app.domain.usecases

import app.catalog.data.ReviewRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.catalog.data.model.ReviewSummary as ReviewsSummary

class ProductReviewsUseCase(private val repository: ReviewRepository) :
    UseCaseUnary<ProductReviewsUseCase.Params, ReviewsSummary>() {
    data class Params(val productId: String)

    override suspend fun execute(params: Params): ReviewsSummary = repository.loadReviewSummary(params.productId)
}
