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
     * Sorts arrive through the callback, with an Int, separately from the paged questions.
     */
    fun observeReviews(query: String, sort: String?, onSortsLoaded: (List<Sort>, Int) -> Unit): Flow<PagingData<Question>>
    suspend fun loadReviews(productId: String, page: Int?, pageSize: Int?, sort: String?): DataResponse.DataSortList<ApiQuestion>
    suspend fun uploadImage(image: File): String
    /**
     * images is nullable and title is optional. name is required even when anonymous is true.
     */
    suspend fun sendReview(productId: String, images: List<String>?, text: String, title: String?, name: String, anonymous: Boolean)
    suspend fun deleteQuestion(productId: String, questionId: String)
}
