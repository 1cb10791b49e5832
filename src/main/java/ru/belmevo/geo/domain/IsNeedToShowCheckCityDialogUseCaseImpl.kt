/*
 * Decides whether to offer the user a switch of city for a given geo point. The result is Hidden
 * when geofences are on, or when less than the delay has passed since the last recorded dialog
 * time. Otherwise it resolves the city at the point through FetchNearbyGeoUseCase and compares it
 * with the stored city. A Show result saves the old/new pair and the current time in
 * GeoRepository, so later calls are throttled and the same pair is not suggested again; invoke
 * just delegates to execute.
 */
package ru.belmevo.geo.domain

import app.search2.CityPair
import app.format.DateUtils
import geo.BooleanAction
import geo.GeoPointCityResolver
import app.geo.location.LocationInfo
import geo.GeoRepository
import java.time.LocalDateTime
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

internal class IsNeedToShowCheckCityDialogUseCaseImpl(
    private val getCityByCoordsUseCase: FetchNearbyGeoUseCase,
    private val geoApiRepository: LocationInfo,
    private val geoRepository: GeoRepository,
    private val isGeoFencesEnabledUseCase: BooleanAction
) : UseCaseUnary<GeoPointCityResolver.Params, GeoPointCityResolver.CityChangeState>(),
    GeoPointCityResolver {

    override suspend fun invoke(params: GeoPointCityResolver.Params): GeoPointCityResolver.CityChangeState = execute(params)

    override suspend fun execute(params: GeoPointCityResolver.Params): GeoPointCityResolver.CityChangeState {
        if (isGeoFencesEnabledUseCase.execute()) return GeoPointCityResolver.CityChangeState.Hidden
        val lastCheckTimeStamp = geoRepository.getLastCheckCityDialogShowTime()
        val currentTime = DateUtils.localDateTimeToEpochMillis(LocalDateTime.now())
        // Both values are epoch milliseconds, so with the one-hour delay a dialog recorded at
        // 10:00 allows a new check only from 11:00 on.
        return if (currentTime - lastCheckTimeStamp >= CHECK_CITY_IN_BACKGROUND_DELAY)
            checkCityChangeAndGetResult(params)
        else
            GeoPointCityResolver.CityChangeState.Hidden
    }

    private suspend fun checkCityChangeAndGetResult(params: GeoPointCityResolver.Params): GeoPointCityResolver.CityChangeState {
        val newCity = getCityByCoordsUseCase.execute(FetchNearbyGeoUseCase.Params(
            lat = params.geoPoint.lat,
            lng = params.geoPoint.lng
        ))

        val oldCity = geoApiRepository.city
        // A null on either side, or equal ids, means there is no change to suggest.
        return if (newCity != null && oldCity != null && newCity.id != oldCity.id) {
            val suggestedCityPair = CityPair(oldCity.id, newCity.id)
            val lastSuggestedPair = geoRepository.getLastCheckCityPair()

            // A repeat of the same old-to-new suggestion stays Hidden, and in that case the show
            // time is not refreshed.
            if (suggestedCityPair != lastSuggestedPair) { // сохраняем последнюю предложенную пару, чтобы не предлагать смену одного и того же города постоянно
                geoRepository.saveLastCheckCityPair(suggestedCityPair)

                val dateOfLastCheckCity = LocalDateTime.now()
                val epochMillis = DateUtils.localDateTimeToEpochMillis(dateOfLastCheckCity)
                geoRepository.saveLastCheckCityDialogShowTime(epochMillis)

                GeoPointCityResolver.CityChangeState.Show(
                    newCity = newCity,
                    oldCity = oldCity
                )
            } else {
                GeoPointCityResolver.CityChangeState.Hidden
            }
        } else {
            GeoPointCityResolver.CityChangeState.Hidden
        }
    }

    companion object {
        /**
         * One hour in milliseconds, compared against the difference of two epoch-millisecond
         * values.
         */
        private const val CHECK_CITY_IN_BACKGROUND_DELAY = 3600000L
    }
}
