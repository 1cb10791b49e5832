/*
 * Loads the review status scheme for one product by passing its id straight to the review
 * repository and returning the result unchanged.
 */
package app.domain.usecases

import app.catalog.ReviewScheme
import app.catalog.data.ReviewRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ProductDetailsUseCase(private val repository: ReviewRepository) :
    UseCaseUnary<ProductDetailsUseCase.Params, ReviewScheme>() {
    data class Params(val productId: String)

    override suspend fun execute(params: Params): ReviewScheme {
        return repository.loadReviewStatus(params.productId)
    }
}
