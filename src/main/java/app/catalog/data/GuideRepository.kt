/*
 * Declares suspending guide loads: a sorted, filtered query for a category branch, paged guide
 * pages, the question group of one guide, and alternative products found by guide id and two
 * subqueries.
 */
package app.catalog.data

import app.catalog.FacetGroupQuery
import app.catalog.GuideAltProduct
import app.catalog.GuideFacet
import app.catalog.GuideQuestionGroup
import ru.belmevo.catalog.data.model.GuideSort
import ru.belmevo.geo.api.data.models.Location
import java.io.Serializable

interface GuideRepository {
    suspend fun loadSortedGuides(
        categoryBranchId: String,
        guideSort: GuideSort?,
        selectedCategories: List<GuideFacet>?,
        selectedFacets: List<GuideFacet>?,
        location: Location?
    ): FacetGroupQuery

    /**
     * The page comes back as a plain Serializable, so callers must cast it to use it.
     */
    suspend fun loadGuidePage(pageIndex: Int, pageSize: Int, location: Location?): Serializable

    suspend fun loadGuideDetails(guideId: String): GuideQuestionGroup

    suspend fun findGuides(guideId: String, altSubquery: String, subquery: String, storedLocation: Location?): List<GuideAltProduct>
}
