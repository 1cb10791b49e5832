/*
 * Declares paged reviews for a product, together with summary, status, media upload, review
 * creation and marking a review helpful, all addressed by string ids.
 */
package app.catalog.data

import androidx.paging.PagingData
import app.catalog.ReviewScheme
import app.catalog.Sort
import catalog.params.CreateReviewParams
import kotlinx.coroutines.flow.Flow
import ru.belmevo.catalog.data.model.Review
import ru.belmevo.catalog.data.model.ReviewSummary
import java.io.File

interface ReviewRepository {
    /**
     * Unlike the question paging flow, this sortCallback receives only the sort list, with no
     * extra Int.
     */
    fun observeReviews(productId: String, sortId: String?, sortCallback: (List<Sort>) -> Unit): Flow<PagingData<Review>>
    suspend fun loadReviewSummary(id: String): ReviewSummary
    suspend fun loadReviewStatus(id: String): ReviewScheme
    suspend fun uploadReviewMedia(file: File): String
    suspend fun createReview(params: CreateReviewParams): Review
    suspend fun markReviewHelpful(id: String, value: String)
}
