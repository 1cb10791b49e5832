/*
 * Stores a city and an optional location as the user's geo choice, refreshes remote config, resets
 * the check-city dialog state and returns the stored snapshot read back through GeoStorage. With
 * geofences on, a missing city is resolved from the location's coordinates, and a location is
 * required. If storing or any follow-up call throws, the previous city and location are written
 * back before the exception is rethrown.
 */
package ru.belmevo.geo.domain

import app.search2.CityPair
import app.format.DateUtils
import geo.BooleanAction
import geo.CityUpdater
import geo.GeoDataRepository
import geo.GeoStorage
import geo.GeoRepository
import java.time.LocalDateTime
import logging.Logger as Logger2
import app.auth.ConfigUpdater
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.StoredGeoData
import usecase.EmptyParams

internal class SelectGeoUseCaseImpl(
    private val storeLocalGeoUseCase: CityUpdater,
    private val geoRepository: GeoRepository,
    private val getLocalGeoUseCase: GeoStorage,
    private val updateRemoteConfigUseCase: ConfigUpdater,
    private val isGeoFencesEnabledUseCase: BooleanAction
) : UseCaseUnary<GeoDataRepository.CityLocationParams, StoredGeoData>(),
    GeoDataRepository {

    override fun observeCityData(params: GeoDataRepository.CityLocationParams) = executeFlow(params, null)

    override suspend fun execute(params: GeoDataRepository.CityLocationParams): StoredGeoData {
        val cityToStore: City?
        val curCity = params.city
        val locationToStore = params.location
        val isGeoFencesEnabled = isGeoFencesEnabledUseCase.execute()

        // Only the case of fences on with no city resolves the city from the location's point.
        // Otherwise the passed city is used even when null, and the checks below reject that.
        if (isGeoFencesEnabled && curCity == null) {
            if (locationToStore == null) error("You doing something wrong. City and Location both can not be null")
            cityToStore = geoRepository.getCityByCoords(
                latitude = locationToStore.geoPoint.lat,
                longitude = locationToStore.geoPoint.lng
            ).city
        } else {
            cityToStore = curCity
        }
        if (locationToStore == null && isGeoFencesEnabled) error("You doing something wrong. Pass location as argument")
        if (cityToStore == null) error("You doing something wrong. City can not be null")

        // Snapshot taken before writing; it is used only to roll back on failure.
        val previousGeoData = getLocalGeoUseCase.execute(EmptyParams)
        try {
            storeLocalGeoUseCase.invoke(
                CityUpdater.Params(
                    city = cityToStore,
                    location = locationToStore
                )
            )
            updateRemoteConfigUseCase.updateConfig(ConfigUpdater.UpdateParams())
            val dateOfLastCheckCity = LocalDateTime.now()
            // Saving the time and clearing the pair to CityPair.EMPTY makes the check-city
            // resolver wait the full delay, and any later old/new pair then counts as new.
            geoRepository.saveLastCheckCityDialogShowTime(DateUtils.localDateTimeToEpochMillis(dateOfLastCheckCity))
            geoRepository.saveLastCheckCityPair(CityPair.EMPTY) // чистим последнюю предложенную пару
        } catch (e: Exception) {
            Logger2.logError(e)
            // Rollback happens only when a previous city existed. The original exception is
            // rethrown either way, so callers still see the failure.
            previousGeoData.storedCity?.let { previousCity ->
                storeLocalGeoUseCase.invoke(
                    CityUpdater.Params(
                        city = previousCity,
                        location = previousGeoData.storedLocation
                    )
                )
            }
            throw e
        }
        // Read back after storing, so the result carries the stored title and flag rather than the
        // raw params.
        return getLocalGeoUseCase.execute(EmptyParams)
    }
}
