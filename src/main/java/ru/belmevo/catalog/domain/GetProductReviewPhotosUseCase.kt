/*
 * Wraps the repository's review-photo lookup as a single-step use case, taking only a product id.
 */
package ru.belmevo.catalog.domain

import app.catalog.data.ProductRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetProductReviewPhotosUseCase(
    private val productsRepository: ProductRepository
) : UseCaseUnary<GetProductReviewPhotosUseCase.Params, List<String>>() {

    data class Params(
        val productId: String
    )

    /**
     * Delegates directly, with no filtering or caching; the repository's list is returned
     * unchanged.
     */
    override suspend fun execute(params: Params): List<String> {
        return productsRepository.loadReviewPhotos(params.productId)
    }
}
