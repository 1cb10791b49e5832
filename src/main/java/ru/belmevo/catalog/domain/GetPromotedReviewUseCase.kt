/*
 * Wraps the repository's promoted-review lookup as a single-step use case that returns one
 * optional result for a product id.
 */
package ru.belmevo.catalog.domain

import app.catalog.data.ProductRepository
import ru.belmevo.catalog.data.model.PromotedReviewData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetPromotedReviewUseCase(
    private val productsRepository: ProductRepository
) : UseCaseUnary<GetPromotedReviewUseCase.Params, PromotedReviewData?>() {

    data class Params(
        val productId: String
    )

    /**
     * A null from the repository is passed straight through, so callers must handle the absent
     * case themselves.
     */
    override suspend fun execute(params: Params): PromotedReviewData? {
        return productsRepository.loadPromotedReviews(params.productId)
    }
}
