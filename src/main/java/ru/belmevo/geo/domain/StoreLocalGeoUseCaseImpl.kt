/*
 * Saves a chosen city and caller location into preferences, pushes the city to the shared city
 * flow, and records the current locale language beside them. Each step uses its own editor
 * committed with apply, in order: city fields, flow emission, location, then language.
 */
package ru.belmevo.geo.domain

import geo.CityUpdater
import app.locale.LocaleInitializer
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.geo.data.repository.GeoRepositoryImpl

internal class StoreLocalGeoUseCaseImpl(
    private val geoRepository: GeoRepositoryImpl,
    private val localeManager: LocaleInitializer,
) : UseCaseUnary<CityUpdater.Params, Unit>(), CityUpdater {

    /**
     * Lets CityUpdater callers reach the same save path as execute.
     */
    override suspend fun invoke(params: CityUpdater.Params) = execute(params)

    override suspend fun execute(params: CityUpdater.Params) {
        val cityToSave = params.city
        // A null city writes null for each string key and false for has-metro.
        geoRepository.preferencesStorage
            .preferences
            .createEditor()
            .putString("profile_city_id", cityToSave?.id)
            .putString("profile_city_name", cityToSave?.name)
            .putString("profile_city_eutc", cityToSave?.eutc)
            .putString("profile_city_macro_city_id", cityToSave?.macroCityId)
            .putBoolean("profile_city_has_metro", cityToSave?.hasMetro ?: false)
            .apply()
        geoRepository.cityStorage.cityFlow.tryEmit(cityToSave)
        // Null when no location is given, so the stored location is cleared too.
        val callerLocationToSave = params.location?.let(geoRepository.preferencesStorage.jsonConverter::toJson2)
        geoRepository.preferencesStorage
            .preferences
            .apply {
                // The location is stored with version 1 here, then written again on its own below.
                createEditor()
                    .putString("geo_location", callerLocationToSave)
                    .putInt(
                        "geo_location_version",
                        1,
                    )
                    .apply()
                createEditor()
                    .putString("geo_location", callerLocationToSave)
                    .apply()
            }
        val language = localeManager.currentLocale.language
        geoRepository.preferencesStorage
            .preferences
            .createEditor()
            .putString("profile_city_language", language)
            .apply()
    }
}
