/*
 * Loads one product's reviews page by page from the catalog API for the paging base class, maps
 * the response items to Review models, and passes the server's sort options to a callback supplied
 * by whoever creates the source.
 */
package ru.belmevo.catalog.presentation.reviews

import app.catalog.mock.CatalogApi
import extensions.orEmptyList
import catalog.mapper.ReviewMapper
import catalog.mapper.SortMapper
import ru.belmevo.catalog.data.model.Review
import ru.belmevo.commonarchitecture.domain.paging.BasePagingSource
import app.catalog.Sort

class ReviewsPagingSource(
    private val catalogApi: CatalogApi,
    private val reviewsMapper: ReviewMapper,
    private val sortMapper: SortMapper,
    private val productId: String,
    private val sortId: String?,
    private val sortCallback: (sorts: List<Sort>) -> Unit
) : BasePagingSource<Review>() {

    /**
     * Each page request sends the fixed product and sort together with the offset and limit it is
     * given, and returns the mapped items; a missing body or items list goes through orEmptyList
     * instead of failing.
     */
    override suspend fun fetchPage(
        offset: Int,
        limit: Int
    ): List<Review> {
        val responseEntity = catalogApi.getReviews(
            productId = productId,
            sortId = sortId,
            offset = offset,
            limit = limit
        ).data
        // Sort options are reported only together with the first page
        if (offset == 0) {
            sortCallback(
                responseEntity?.sorting?.map { sortMapper.toSort(it) }.orEmptyList()
            )
        }
        return responseEntity?.items?.map { reviewsMapper.toReview(it) }.orEmptyList()
    }
}
