/*
 * Loads a guide's facet group query by reading the stored location from geo storage and passing
 * it, with the category branch, sort and facet selections, to GuideRepository.loadSortedGuides.
 * The repository's result is returned as is.
 */
package ru.belmevo.catalog.domain

import app.catalog.FacetGroupQuery
import app.catalog.GuideFacet
import usecase.EmptyParams
import geo.GeoStorage as GetLocalGeoUseCase
import app.catalog.data.GuideRepository
import ru.belmevo.catalog.data.model.GuideSort
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetGuideProgressUseCase(
    private val guideRepository: GuideRepository,
    private val getLocalGeoUseCase: GetLocalGeoUseCase,
) : UseCaseUnary<GetGuideProgressUseCase.Params, FacetGroupQuery>() {

    override suspend fun execute(params: Params): FacetGroupQuery {
        val geoData = getLocalGeoUseCase.execute(EmptyParams)
        return guideRepository.loadSortedGuides(
            categoryBranchId = params.categoryBranchId,
            guideSort = params.sort,
            selectedCategories = params.appliedFacets,
            selectedFacets = params.altAppliedFacets,
            location = geoData.storedLocation,
        )
    }

    /**
     * Null sort or facet lists are passed through unchanged. appliedFacets goes to
     * selectedCategories and altAppliedFacets goes to selectedFacets.
     */
    data class Params(
        val categoryBranchId: String,
        val sort: GuideSort?,
        val appliedFacets: List<GuideFacet>?,
        val altAppliedFacets: List<GuideFacet>?,
    )
}
