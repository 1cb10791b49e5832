package ru.belmevo.catalog.data.repository

import androidx.paging.PagingData
import app.catalog.mock.CatalogApi
import app.catalog.Question2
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

/**
 * Implements ReviewPagingRepository for product questions. The review-named methods create, report
 * and list questions.
 */
internal class QuestionRepositoryImpl(
    private val catalogApiService: CatalogApi,
    private val questionsMapper: ReviewPartsMapper,
    private val sortMapper: SortMapper
) : ReviewPagingRepository {

    /**
     * Returns the raw API data without mapping. Null paging values and a null sort are passed
     * through unchanged.
     */
    override suspend fun getQuestions(
        productId: String,
        page: Int?,
        pageSize: Int?,
        sort: String?
    ) = catalogApiService.getQuestions(
        productId = productId,
        page = page,
        pageSize = pageSize,
        sort = sort
    ).data

    override suspend fun submitReview(
        productId: String,
        photoIds: List<String>?,
        name: String,
        email: String?,
        text: String,
        hideMyData: Boolean
    ) {
        catalogApiService.createQuestion(
            SendQuestionParams(
                productId = productId,
                name = name,
                email = email,
                text = text,
                photoIds = photoIds,
                hideData = hideMyData
            )
        )
    }

    /**
     * Calls reportQuestion with the reason. This class makes no delete request.
     */
    override suspend fun deleteReview(productId: String, reason: String) {
        catalogApiService.reportQuestion(
            productId = productId,
            reportParams = QuestionReportParams(reason = reason)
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
        .photoId
        .orEmpty()

    /**
     * Each call builds a new pager. The source receives this repository, both mappers and
     * sortCallback unchanged.
     */
    override fun observeReviewPages(
        productId: String,
        sort: String?,
        sortCallback: (List<Sort>, Int) -> Unit
    ): Flow<PagingData<Question2>> = createPagerDefault(
        QuestionsPagingSource(
            this@QuestionRepositoryImpl,
            questionsMapper,
            sortMapper,
            productId,
            sort,
            sortCallback
        )
    ).flow
}
