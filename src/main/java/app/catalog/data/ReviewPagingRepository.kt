/*
 * Declares paged and single-page loading of a product's questions, plus photo upload, review
 * submission and deletion. The flow yields mapped Question items, while the single-page call
 * returns nullable raw API data.
 */
package app.catalog.data

import androidx.paging.PagingData
import app.api.data.DataResponse
import app.api.model3.ApiQuestion
import app.catalog.Question
import app.catalog.Sort
import kotlinx.coroutines.flow.Flow
import java.io.File

interface ReviewPagingRepository {
    /**
     * Besides the paged flow, sortCallback receives the list of available sorts together with an
     * Int.
     */
    fun observeReviewPages(productId: String, sortId: String?, sortCallback: (List<Sort>, Int) -> Unit): Flow<PagingData<Question>>
    suspend fun loadReviewPage(productId: String, page: Int?, pageSize: Int?, sort: String?): DataResponse.DataSortList<ApiQuestion>?
    suspend fun uploadQuestionPhoto(file: File): String
    /**
     * photos is nullable and email is optional. clientName is required even when hideMyData is true.
     */
    suspend fun submitReview(productId: String, photos: List<String>?, clientName: String, email: String?, reviewText: String, hideMyData: Boolean)
    suspend fun deleteReview(questionId: String, reason: String)
}
