/*
 * Backs product questions with the catalog API while implementing the review-paging interface, so
 * review-named methods act on questions. observeReviewPages builds a QuestionsPagingSource that is
 * handed this repository, and loadReviewPage supplies the raw page data. Submitting, reporting and
 * photo upload are single API calls. The class holds no state besides its injected API and
 * mappers.
 */
package ru.belmevo.catalog.data.repository

import androidx.paging.PagingData
import app.catalog.mock.CatalogApi
import app.catalog.Question
import app.catalog.Sort
import extensions.orEmpty
import java.io.File
import kotlinx.coroutines.flow.Flow
import catalog.mapper.ReviewPartsMapper
import catalog.mapper.SortMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.catalog.data.ReviewPagingRepository
import catalog.params.QuestionReportParams
import catalog.params.SendQuestionParams
import ru.belmevo.catalog.presentation.questions.QuestionsPagingSource
import ru.belmevo.commonarchitecture.domain.paging.createPagerDefault

internal class QuestionRepositoryImpl(
    private val catalogApiService: CatalogApi,
    private val questionsMapper: ReviewPartsMapper,
    private val sortMapper: SortMapper
) : ReviewPagingRepository {

    /**
     * page is sent as the offset and pageSize as the limit. Both may be null and are passed
     * through as is. The response data is returned unmapped, so callers must use questionsMapper
     * themselves.
     */
    override suspend fun loadReviewPage(
        productId: String,
        page: Int?,
        pageSize: Int?,
        sort: String?
    ) = catalogApiService.getQuestions(
        productId = productId,
        offset = page,
        limit = pageSize,
        sortingId = sort
    ).data

    /**
     * photos are expected to already be uploaded photo ids, such as those returned by
     * uploadQuestionPhoto. They are not file paths. The API response is discarded.
     */
    override suspend fun submitReview(
        productId: String,
        photos: List<String>?,
        clientName: String,
        email: String?,
        reviewText: String,
        hideMyData: Boolean
    ) {
        catalogApiService.createQuestion(
            SendQuestionParams(
                productId = productId,
                name = clientName,
                email = email,
                text = reviewText,
                photoIds = photos,
                hideMyData = hideMyData
            )
        )
    }

    /**
     * Sends a report with the given reason through reportQuestion. No separate delete call is
     * made.
     */
    override suspend fun deleteReview(questionId: String, reason: String) {
        catalogApiService.reportQuestion(
            questionId = questionId,
            queryParams = QuestionReportParams(reason = reason)
        )
    }

    override suspend fun uploadQuestionPhoto(file: File): String = catalogApiService
        .uploadQuestionPhoto(
            MultipartBody.Part.createFormData(
                "photo",
                file.name,
                file.asRequestBody("image/*".toMediaType())
            )
        )
        .data
        .getPhotoId()
        .orEmpty()

    /**
     * Each call creates a new pager and paging source. sortCallback is forwarded to the source,
     * which is the only place it is invoked from here.
     */
    override fun observeReviewPages(
        productId: String,
        sortId: String?,
        sortCallback: (List<Sort>, Int) -> Unit
    ): Flow<PagingData<Question>> = createPagerDefault(
        QuestionsPagingSource(
            this@QuestionRepositoryImpl,
            questionsMapper,
            sortMapper,
            productId,
            sortId,
            sortCallback
        )
    ).flow
}
