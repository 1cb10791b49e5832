/*
 * Passes a review id and reason straight to the review repository's markReviewHelpful call and
 * returns its Unit result without any checks.
 */
package ru.belmevo.catalog.domain

import app.catalog.data.ReviewRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SendReviewReportUseCase(private val repository: ReviewRepository) :
    UseCaseUnary<SendReviewReportUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        return repository.markReviewHelpful(params.reviewId, params.reason)
    }

    data class Params(val reviewId: String, val reason: String)
}
