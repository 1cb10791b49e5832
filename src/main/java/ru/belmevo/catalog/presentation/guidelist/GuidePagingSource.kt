package ru.belmevo.catalog.presentation.guidelist

import app.catalog.data.GuideRepository
import app.catalog.MiniatureItem
import geo.GeoStorage as GetLocalGeoUseCase
import ru.belmevo.commonarchitecture.domain.paging.BasePagingSource
import ru.belmevo.geo.api.data.models.Location
import usecase.EmptyParams

internal class GuidePagingSource(
    private val guideRepository: GuideRepository,
    private val getLocalGeoUseCase: GetLocalGeoUseCase,
) : BasePagingSource<MiniatureItem>() {
    /** The repository answers the page's guides as a Serializable list of miniatures. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchPage(offset: Int, limit: Int) =
        guideRepository.loadGuidePage(offset, limit, getLocation()) as List<MiniatureItem>

    private var location: Location? = null
    /**
     * A separate flag is needed because null is a valid stored location. Without it, a missing
     * location would be requested again for every page.
     */
    private var locationLoaded = false

    // The location is requested once and reused for the following pages.
    suspend fun getLocation(): Location? {
        if (!locationLoaded) {
            // If this call throws, the flag stays false and the next page asks again.
            location = getLocalGeoUseCase.loadGeoData(EmptyParams).storedLocation
            locationLoaded = true
        }
        return location
    }
}
