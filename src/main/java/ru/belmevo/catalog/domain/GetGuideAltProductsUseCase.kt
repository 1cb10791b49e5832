/*
 * Looks up alternative guide products by reading the stored location from geo storage and passing
 * it, with the guide id and both subqueries, to GuideRepository.findGuides. The repository's list
 * is returned unchanged.
 */
package ru.belmevo.catalog.domain

import app.catalog.GuideAltProduct
import usecase.EmptyParams
import geo.GeoStorage as GetLocalGeoUseCase
import app.catalog.data.GuideRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetGuideAltProductsUseCase(
    private val guideRepository: GuideRepository,
    private val getLocalGeoUseCase: GetLocalGeoUseCase,
) : UseCaseUnary<GetGuideAltProductsUseCase.Params, List<GuideAltProduct>>() {

    override suspend fun execute(params: Params): List<GuideAltProduct> {
        val geoData = getLocalGeoUseCase.execute(EmptyParams)
        return guideRepository.findGuides(
            guideId = params.guideId,
            altSubquery = params.altSubquery,
            subquery = params.subquery,
            storedLocation = geoData.storedLocation,
        )
    }

    /**
     * All three values are forwarded to the repository as given.
     */
    data class Params(
        val guideId: String,
        val altSubquery: String,
        val subquery: String,
    )
}
