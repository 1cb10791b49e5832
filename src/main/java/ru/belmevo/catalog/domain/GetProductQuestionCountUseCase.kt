package ru.belmevo.catalog.domain

import app.catalog.data.ReviewPagingRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * The number of questions asked about a product: the total of its questions list (v1/questions),
 * read from a one-item first page. Null when the response has no list.
 */
class GetProductQuestionCountUseCase(
    private val questionRepository: ReviewPagingRepository
) : UseCaseUnary<String, Int?>() {

    override suspend fun execute(productId: String): Int? =
        questionRepository.loadReviewPage(productId, 0, 1, null)?.total
}
