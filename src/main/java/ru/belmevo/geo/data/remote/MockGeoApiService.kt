/*
 * Implements CityApi with canned data built in memory instead of network calls. Every method
 * except geocodeAddress suspends for a fixed delay before answering, so callers see a loading
 * pause. Responses are built from the query or from constants, no state is shared between calls,
 * and the methods may be called in any order.
 */
package ru.belmevo.geo.data.remote

import geo.api.data.ApiCity
import api.city.CityApi
import ue0.AddressSuggestResponse
import ue0.ApiCityData
import ue0.ApiLocalityData
import kotlinx.coroutines.delay
import kotlin.random.Random
import api.response.ListResponse
import api.response.PagedList
import api.response.ValueResponse

/**
 * Заглушка API геосервиса, отдающая тестовые данные с задержкой.
 */
public class MockGeoApiService : CityApi {

    /**
     * Returns ten cities with a 500 ms delay, half that of the other delayed methods.
     */
    override suspend fun searchCities(query: String): ListResponse<ApiCity> {
        delay(500L)
        return ListResponse(PagedList(list = MutableList(10) {
            // Each item draws its own number in 0..99, so ids can repeat within one list. For
            // query "Ка", item 0 with draw 42 gets name "Ка 42" but a fullName starting "Ка 0",
            // because the name uses the draw and the fullName uses the index.
            val rand = Random.nextInt(0, 100)

            ApiCity(
                id = "$rand",
                name = "$query $rand",
                fullName = "$query $it, такая-то область",
                eutc = null,
                macroCityId = null,
                hasMetro = null
            )
        }))
    }

    override suspend fun suggestAddresses(query: String): ValueResponse<AddressSuggestResponse> {
        delay(1000L)
        // Always an empty suggestion list, whatever the query.
        return ValueResponse(AddressSuggestResponse(addressSuggestList = listOf()))
    }

    /**
     * Answers at once with a default-constructed locality.
     */
    override suspend fun geocodeAddress(query: String): ValueResponse<ApiLocalityData> {
        return ValueResponse(
            data = ApiLocalityData()
        )
    }

    override suspend fun getCity(id: String): ValueResponse<ApiCityData> {
        delay(1000L)

        // The requested id is ignored; the returned id is the current time in milliseconds, so two
        // calls with the same id give different ids.
        return ValueResponse(
            data = ApiCityData(
                city = ApiCity(
                    id = System.currentTimeMillis().toString(),
                    name = "Москва",
                    fullName = null,
                    eutc = "UTC+3",
                    macroCityId = null,
                    hasMetro = null
                )
            )
        )
    }

    override suspend fun getPopularCities(): ListResponse<ApiCity> {
        delay(1000L)
        // Deterministic: ids "0" to "29" in order on every call.
        return ListResponse(PagedList(list = MutableList(30) {
            ApiCity(
                id = "$it",
                name = "Город $it",
                fullName = "Город $it, такая-то область",
                eutc = null,
                macroCityId = null,
                hasMetro = null
            )
        }))
    }


    override suspend fun getCityByCoordinates(lat: Double, lon: Double): ValueResponse<ApiCityData> {
        delay(1000L)

        // The coordinates are ignored and the same city is returned, with a time-based id like
        // getCity.
        return ValueResponse(
            data = ApiCityData(
                city = ApiCity(
                    id = System.currentTimeMillis().toString(),
                    name = "Москва",
                    fullName = null,
                    eutc = "UTC+3",
                    macroCityId = null,
                    hasMetro = null
                )
            )
        )
    }
}
