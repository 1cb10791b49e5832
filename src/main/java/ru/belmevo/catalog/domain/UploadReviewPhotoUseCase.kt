/*
 * Uploads a review photo and returns the URL the repository gives back, then reports an add-photo
 * analytics event for the product.
 */
package ru.belmevo.catalog.domain

import app.analytics6.ViewActionBatch
import analytics.events3.PgProductFeedbackAddPhotoEvent
import java.io.File
import app.catalog.data.ReviewRepository
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class UploadReviewPhotoUseCase(
    private val analyticTracker: ViewActionBatch,
    private val repository: ReviewRepository
) : UseCaseUnary<UploadReviewPhotoUseCase.Params, String>() {

    override suspend fun execute(params: Params): String {
        val photoUrl = repository.uploadReviewMedia(params.photo)

        // Sent only after the upload returns; if the upload throws, no event is dispatched.
        analyticTracker.dispatch(
            PgProductFeedbackAddPhotoEvent(params.product)
        )

        return photoUrl
    }

    data class Params(
        val product: Product,
        val photo: File
    )
}
