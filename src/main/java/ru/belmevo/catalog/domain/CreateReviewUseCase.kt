/*
 * Creates a review through the repository and, once that succeeds, dispatches ProductFeedbackEvent
 * together with an event carrying the product and the request parameters, then returns the created
 * review.
 */
package ru.belmevo.catalog.domain

import catalog.analytics.ProductFeedbackEvent
import analytics.events3.PgProductSendFeedbackEvent
import catalog.params.CreateReviewParams
import app.catalog.data.ReviewRepository
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.Review
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.analytics6.ViewActionBatch

class CreateReviewUseCase(
    private val analyticTracker: ViewActionBatch,
    private val repository: ReviewRepository,
) : UseCaseUnary<CreateReviewUseCase.Params, Review>() {

    override suspend fun execute(params: Params): Review {
        val result = repository.createReview(params.requestParams)

        // Both events go in one dispatch call. If createReview throws, neither event is sent and
        // nothing is returned.
        analyticTracker.dispatch(
            ProductFeedbackEvent,
            PgProductSendFeedbackEvent(product = params.product, createReviewParams = params.requestParams),
        )

        return result
    }

    data class Params(
        val product: Product,
        val requestParams: CreateReviewParams,
    )
}
