/*
 * Fetches city, locality and address-suggestion data through CityApi, unwraps each response's data
 * field and turns it into domain models with the injected mappers. Null lists from the server
 * become empty lists. It also keeps small bits of UI state in CityStorage preferences: the last
 * checked city pair, when the city-check dialog was last shown, and whether the city search helper
 * was shown.
 */
package ru.belmevo.geo.data.repository

import api.city.CityApi
import geo.GeoRepository
import geo.mapper.CityMapper
import app.geo.mapping.AddressSuggestTagMapper
import app.geo.mapping.GeoResultMapper
import app.geo.model.GeoData
import ru.belmevo.geo.api.data.models.Locality
import ru.belmevo.geo.data.model.AddressSuggest
import app.search2.CityPair
import app.search2.HighlightedSuggestion
import app.search2.HighlightedText
import city.storage.CityStateHolder
import city.storage.CityStorage
import utils.emptyIfNull

internal class GeoRepositoryImpl(
    private val apiService: CityApi,
    val preferencesStorage: CityStorage,
    private val cityMapper: CityMapper,
    private val geoDataMapper: GeoResultMapper,
    val cityStorage: CityStateHolder,
    private val mapper: AddressSuggestTagMapper,
) : GeoRepository {

    /**
     * Hands the unwrapped payload straight to GeoResultMapper.map, with no null checks here.
     */
    override suspend fun getCityByCoords(latitude: Double, longitude: Double): GeoData =
        geoDataMapper.map(apiService.getCityByCoordinates(latitude, longitude).data)

    /**
     * A null list gives an empty result, and CityMapper.toCity converts each entry on its own.
     */
    override suspend fun searchCity(query: String) =
        apiService.searchCities(query).data.list.orEmpty()
            .map { cityMapper.toCity(it) }

    /**
     * Builds one AddressSuggest per server entry in the same order, and a null suggestion list
     * gives an empty list.
     */
    override suspend fun getAddressSuggests(query: String): List<AddressSuggest> {
        val response = apiService.suggestAddresses(query).data

        return response.addressSuggestList.orEmpty().map {
            // The title is always built, with empty text and no ranges when missing, while the
            // subtitle stays null if absent. Tags not found in tagMap, null entries included,
            // become OTHER, and the result is copied into an ArrayList.
            AddressSuggest(
                title = HighlightedSuggestion(
                    it.title?.text.emptyIfNull(),
                    it.title?.highlights?.map { range -> AddressSuggestTagMapper.toSuggestRange(range) }.orEmpty(),
                ),
                subtitle = it.subtitle?.let { subtitle ->
                    HighlightedText(
                        subtitle.text.emptyIfNull(),
                        subtitle.highlights?.map { range -> AddressSuggestTagMapper.toSuggestRange(range) }.orEmpty(),
                    )
                },
                tags = ArrayList(it.tags?.map { tag -> mapper.tagMap[tag] ?: AddressSuggest.Tag.OTHER }.orEmpty()),
                formattedAddress = it.formattedAddress.emptyIfNull(),
            )
        }
    }

    override suspend fun findLocalityByName(name: String): Locality =
        apiService.geocodeAddress(name).data.let {
            // Location and address go through the sub-mappers exposed by GeoResultMapper instead
            // of its map method.
            Locality(
                location = geoDataMapper.locationMapper.toLocation(it.location),
                address = geoDataMapper.addressMapper.toAddress(it.address),
            )
        }

    /**
     * Same mapping as getCityByCoords, but the city is looked up by id.
     */
    override suspend fun getCityById(id: String): GeoData =
        geoDataMapper.map(apiService.getCity(id).data)

    /**
     * Works like searchCity, so a null list becomes empty.
     */
    override suspend fun getPopularCities() =
        apiService.getPopularCities().data.list.orEmpty()
            .map { cityMapper.toCity(it) }

    /**
     * Splits the stored "oldId_newId" string (CityPair.toString). For example, "12_34" gives old 12
     * and new 34. With nothing stored, both ids are empty.
     */
    override fun getLastCheckCityPair(): CityPair =
        preferencesStorage.preferences.getString("last_check_city_dialog_city_pair", "").orEmpty().split("_").let {
            // A value without '_' goes wholly into oldCityId, so "12" gives old 12 and an empty
            // new id. Parts after a second '_' are dropped.
            CityPair(
                oldCityId = it.firstOrNull().orEmpty(),
                newCityId = it.getOrNull(1).orEmpty(),
            )
        }

    /**
     * Writes the key that getLastCheckCityPair reads back and splits.
     */
    override fun saveLastCheckCityPair(cityPair: CityPair) =
        preferencesStorage.preferences.createEditor().putString("last_check_city_dialog_city_pair", cityPair.toString()).apply()

    /**
     * Stays false until markCitySearchHelperShown stores true, and nothing in this class sets it
     * back.
     */
    override suspend fun isCitySearchHelperShown(): Boolean =
        preferencesStorage.preferences.getBoolean("profile_is_city_search_helper_shown", false)

    override suspend fun markCitySearchHelperShown() =
        preferencesStorage.preferences.createEditor().putBoolean("profile_is_city_search_helper_shown", true).apply()

    override fun saveLastCheckCityDialogShowTime(time: Long) =
        preferencesStorage.preferences.createEditor().putLong("last_check_city_dialog_show_time", time).apply()

    /**
     * Reads the key that saveLastCheckCityDialogShowTime writes, and the value when it is unset
     * comes from this getLong overload of the storage.
     */
    override fun getLastCheckCityDialogShowTime(): Long =
        preferencesStorage.preferences.getLong("last_check_city_dialog_show_time")
}
