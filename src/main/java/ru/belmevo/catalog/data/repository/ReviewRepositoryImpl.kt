/*
 * Implements the review repository by sending each request to the catalog API and converting the
 * response's data through the review mapper. Photo upload wraps a file as a multipart part, and
 * the review list is served as a paging flow whose source gets the API, both mappers, the product,
 * the chosen sort and a callback that receives sort options.
 */
package ru.belmevo.catalog.data.repository

import androidx.paging.PagingData
import app.catalog.mock.CatalogApi
import app.catalog.ReviewScheme
import app.catalog.Sort
import java.io.File
import kotlinx.coroutines.flow.Flow
import catalog.mapper.ReviewMapper
import catalog.mapper.SortMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import catalog.params.CreateReviewParams
import catalog.params.ReviewReportParams
import app.catalog.data.ReviewRepository
import ru.belmevo.catalog.data.model.Review
import ru.belmevo.catalog.data.model.ReviewSummary
import ru.belmevo.catalog.presentation.reviews.ReviewsPagingSource
import ru.belmevo.commonarchitecture.domain.paging.createPagerDefault as createPager
import utils.emptyIfNull

/**
 * Отзывы о продукте.
 */
class ReviewRepositoryImpl(
    val catalogApiService: CatalogApi,
    val reviewMapper: ReviewMapper,
    val sortMapper: SortMapper
) : ReviewRepository {

    override suspend fun uploadReviewMedia(mediaFile: File): String {
        val requestBody = mediaFile.asRequestBody("image/*".toMediaType())
        // The part is sent under the form field name "photo", with the local file name as its file
        // name.
        val photo = MultipartBody.Part.createFormData("photo", mediaFile.name, requestBody)
        return catalogApiService.uploadReviewPhoto(photo).data.getPhotoId().emptyIfNull()
    }

    override suspend fun markReviewHelpful(reviewId: String, isHelpful: String) {
        // Whatever the API call returns is discarded, so callers learn of failure only through a
        // thrown exception.
        catalogApiService.reportReview(reviewId, ReviewReportParams(isHelpful))
    }

    override fun observeReviews(
        productId: String,
        sortId: String?,
        sortCallback: (List<Sort>) -> Unit
    ): Flow<PagingData<Review>> {
        // A new paging source is built on every call, so each returned flow pages independently
        // for its own product and sort.
        return createPager(
            ReviewsPagingSource(
                catalogApiService,
                reviewMapper,
                sortMapper,
                productId,
                sortId,
                sortCallback
            ),
            20
        ).flow
    }

    override suspend fun loadReviewSummary(productId: String): ReviewSummary =
        reviewMapper.toReviewSummary(catalogApiService.getReviewSummary(productId).data.summary)

    override suspend fun loadReviewStatus(productId: String): ReviewScheme =
        reviewMapper.mapReviewScheme(catalogApiService.getReviewSchema(productId).data)

    override suspend fun createReview(request: CreateReviewParams): Review =
        reviewMapper.toReview(catalogApiService.createReview(request).data)
}
