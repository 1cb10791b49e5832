package ru.belmevo.geo.data.repository

import api.city.CityApi
import domain.GeoRepository
import geo.mapper.CityMapper
import app.geo.mapping.AddressSuggestTagMapper
import app.geo.mapping.GeoResultMapper
import app.geo.model.GeoData
import ru.belmevo.geo.api.data.models.Locality
import ru.belmevo.geo.data.model.AddressSuggest
import app.search2.CityPair
import app.search2.HighlightedSuggestion
import search.HighlightedText
import city.storage.CityStateHolder
import city.storage.CityStorage
import util.emptyIfNull

internal class GeoRepositoryImpl(
    private val apiService: CityApi,
    private val preferencesStorage: CityStorage,
    private val cityMapper: CityMapper,
    private val geoDataMapper: GeoResultMapper,
    private val cityStorage: CityStateHolder,
    private val mapper: AddressSuggestTagMapper,
) : GeoRepository {

    override suspend fun getCityByCoords(latitude: Double, longitude: Double): GeoData =
        geoDataMapper.map(apiService.getCityByCoords(latitude, longitude).data)

    override suspend fun searchCity(query: String) =
        apiService.searchCities(query).data.cities.emptyIfNull()
            .map { cityMapper.toCity(it) }

    /**
     * Missing title text gives an empty string, but a missing subtitle stays null rather than
     * empty.
     */
    override suspend fun getAddressSuggests(query: String): List<AddressSuggest> {
        val response = apiService.suggestAddresses(query).data

        return response.addressSuggestList.orEmpty().map {
            AddressSuggest(
                title = HighlightedSuggestion(
                    text = it.title?.text.emptyIfNull(),
                    ranges = it.title?.highlights?.map { range -> AddressSuggestTagMapper.toSuggestRange(range) }.orEmpty(),
                ),
                subtitle = it.subtitle?.let { subtitle ->
                    HighlightedText(
                        text = subtitle.text.emptyIfNull(),
                        ranges = subtitle.highlights?.map { range -> AddressSuggestTagMapper.toSuggestRange(range) }.orEmpty(),
                    )
                },
                tags = it.tags?.map { tag -> mapper.tagMap[tag] ?: AddressSuggest.Tag.OTHER }.orEmpty(),
                formattedAddress = it.formattedAddress.emptyIfNull(),
            )
        }
    }

    override suspend fun findLocalityByName(name: String): Locality =
        apiService.geocodeAddress(name).data.let {
            Locality(
                location = geoDataMapper.locationMapper.map(it.location),
                _address = geoDataMapper.addressMapper.map(it.address),
            )
        }

    override suspend fun getCityById(id: String): GeoData =
        geoDataMapper.map(apiService.getCity(id).data)

    override suspend fun getPopularCities() =
        apiService.getPopularCities().data.cities.emptyIfNull()
            .map { cityMapper.toCity(it) }

    /**
     * Splits the stored "newId_oldId" string. For example, "12_34" gives new 12 and old 34. With
     * nothing stored, both ids are empty.
     */
    override fun getLastCheckCityPair(): CityPair =
        preferencesStorage.getString("last_check_city_dialog_city_pair", "").orEmpty().split("_").let {
            CityPair(
                newCityId = it.firstOrNull().orEmpty(),
                oldCityId = it.getOrNull(1).orEmpty(),
            )
        }

    /**
     * getLastCheckCityPair splits this toString() output on "_", so the two formats must stay in
     * step.
     */
    override fun saveLastCheckCityPair(cityPair: CityPair) =
        preferencesStorage.putString("last_check_city_dialog_city_pair", cityPair.toString())

    /**
     * Defaults to false until markCitySearchHelperShown writes true.
     */
    override suspend fun isCitySearchHelperShown(): Boolean =
        preferencesStorage.getBoolean("profile_is_city_search_helper_shown", false)

    override suspend fun markCitySearchHelperShown() =
        preferencesStorage.putBoolean("profile_is_city_search_helper_shown", true)

    override fun saveLastCheckCityDialogShowTime(time: Long) =
        preferencesStorage.putLong("last_check_city_dialog_show_time", time)

    override fun getLastCheckCityDialogShowTime(): Long =
        preferencesStorage.getLong("last_check_city_dialog_show_time")
}
