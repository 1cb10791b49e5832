/*
 * Builds the stored geo snapshot from the location repository: a display title plus the raw city,
 * location and geofence flag. observeGeoData exposes the same computation as a flow through
 * executeFlow, while execute computes it once.
 */
package ru.belmevo.geo.domain

import geo.BooleanAction
import geo.GeoStorage
import app.geo.location.LocationInfo
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.geo.api.data.models.StoredGeoData
import usecase.EmptyParams

internal class GetLocalGeoUseCaseImpl(
    private val geoApiRepository: LocationInfo,
    private val isGeoFencesEnabledUseCase: BooleanAction
) : UseCaseUnary<EmptyParams, StoredGeoData>(),
    GeoStorage {

    override fun observeGeoData() = executeFlow(EmptyParams, null)

    override suspend fun execute(params: EmptyParams): StoredGeoData {
        val city = geoApiRepository.city
        val location = geoApiRepository.location
        // Если фенсы отключены, храним по городу. Иначе - по названию геолокации, если оно есть
        val isGeoFencesEnabled = isGeoFencesEnabledUseCase.execute()
        // Example: with fences on and an empty location name, city "X" gives title "X". With
        // fences off, the location name is ignored. If the city is null, the trailing orEmpty
        // yields an empty title.
        val cityName = when {
            !isGeoFencesEnabled -> city?.name
            else -> {
                val locationName = location?.locationName
                if (locationName.isNullOrEmpty()) {
                    city?.name.orEmpty()
                } else {
                    locationName
                }
            }
        }.orEmpty()

        return StoredGeoData(
            geoTitle = cityName,
            storedCity = city,
            storedLocation = location,
            isGeoFencesEnabled = isGeoFencesEnabled
        )
    }
}
