/*
 * Declares the Retrofit endpoints for city and address lookup: city search, address suggestions,
 * geocoding of free text, one city by id, the popular list and lookup by coordinates. Every call
 * is a suspend function. List results come in ListResponse and single results come in
 * ValueResponse.
 */
package api.city

import api.response.ListResponse
import api.response.ValueResponse
import geo.api.data.ApiCity
import ue0.AddressSuggestResponse
import ue0.ApiCityData
import ue0.ApiLocalityData
import retrofit2.http.GET as HttpGet
import retrofit2.http.Path as PathParameter
import retrofit2.http.Query as QueryParameter

interface CityApi {

    @HttpGet("v1/city")
    suspend fun searchCities(@QueryParameter("query") query: String): ListResponse<ApiCity>

    @HttpGet("v1/geo/suggest")
    suspend fun suggestAddresses(
        @QueryParameter("query") query: String,
    ): ValueResponse<AddressSuggestResponse>

    @HttpGet("v1/geo/address")
    suspend fun geocodeAddress(
        @QueryParameter("query") query: String,
    ): ValueResponse<ApiLocalityData>

    /**
     * Retrofit puts cityId into the path segment and encodes it by default.
     */
    @HttpGet("v1/city/{cityId}")
    suspend fun getCity(@PathParameter("cityId") cityId: String): ValueResponse<ApiCityData>

    @HttpGet("v1/city/popular")
    suspend fun getPopularCities(): ListResponse<ApiCity>

    /**
     * Latitude and longitude are sent as separate query parameters.
     */
    @HttpGet("v1/city/coord")
    suspend fun getCityByCoordinates(
        @QueryParameter("lat") lat: Double,
        @QueryParameter("lng") lng: Double,
    ): ValueResponse<ApiCityData>
}
