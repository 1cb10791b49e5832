/*
 * Submits a question through the paging repository's submitReview and then dispatches a FAQ
 * feedback analytics event. The question text goes in as reviewText and the name as clientName,
 * and the photo id list may be null.
 */
package ru.belmevo.catalog.domain

import app.analytics6.ViewActionBatch
import app.catalog.data.ReviewPagingRepository
import catalog.analytics.ProductFaqFeedbackEvent
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SendQuestionUseCase(
    private val analyticTracker: ViewActionBatch,
    private val repository: ReviewPagingRepository,
) : UseCaseUnary<SendQuestionUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // An empty email is sent as null
        val email = params.email.takeIf { it.isNotEmpty() }
        repository.submitReview(
            productId = params.productId,
            photos = params.photoIds,
            reviewText = params.questionText,
            email = email,
            clientName = params.name,
            hideMyData = params.hideMyData
        )
        // Runs only after submitReview returns, so if submitReview throws, no analytics event is
        // dispatched.
        analyticTracker.dispatch(ProductFaqFeedbackEvent)
    }

    data class Params(
        val productId: String,
        val photoIds: List<String>?,
        val questionText: String,
        val email: String,
        val name: String,
        val hideMyData: Boolean
    )
}
