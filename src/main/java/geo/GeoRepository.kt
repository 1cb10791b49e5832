/*
 * Splits geo access into suspend lookups, by coordinates, query, name or id, and plain getters and
 * setters for state read outside coroutines.
 */
package geo

import app.geo.model.GeoData
import app.search2.CityPair
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.Locality
import ru.belmevo.geo.data.model.AddressSuggest

/**
 * Cities and localities from the backend (v1/city, v1/geo) and the city-check state kept on the
 * device.
 */
interface GeoRepository {

    suspend fun getCityByCoords(latitude: Double, longitude: Double): GeoData

    suspend fun searchCity(query: String): List<City>

    suspend fun getAddressSuggests(query: String): List<AddressSuggest>

    suspend fun findLocalityByName(name: String): Locality

    suspend fun getCityById(id: String): GeoData

    suspend fun getPopularCities(): List<City>

    /**
     * Returns a non-null CityPair, so an implementation must supply one even before the first
     * saveLastCheckCityPair.
     */
    fun getLastCheckCityPair(): CityPair

    fun saveLastCheckCityPair(cityPair: CityPair)

    suspend fun isCitySearchHelperShown(): Boolean

    suspend fun markCitySearchHelperShown()

    fun saveLastCheckCityDialogShowTime(time: Long)

    /**
     * Returns a plain Long, so an implementation needs a value for when no time was saved.
     */
    fun getLastCheckCityDialogShowTime(): Long
}
