/*
 * Forwards a question id and reason to the paging repository's deleteReview call and returns its
 * Unit result, with no checks or changes to either value.
 */
package ru.belmevo.catalog.domain

import app.catalog.data.ReviewPagingRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SendQuestionReportUseCase(
    private val repository: ReviewPagingRepository
) : UseCaseUnary<SendQuestionReportUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        return repository.deleteReview(params.questionId, params.reason)
    }

    data class Params(val questionId: String, val reason: String)
}
