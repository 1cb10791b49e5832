/*
 * Implements CityApi by passing every call, with its arguments and result unchanged, to the
 * CityApi that ApiServiceToggle exposes through its api property. Each method reads api again on
 * every call, so a toggle that swaps its api between calls affects the next request without a new
 * instance of this class.
 */
package api.city

import api.response.ListResponse
import api.response.ValueResponse
import geo.api.data.ApiCity
import ue0.AddressSuggestResponse
import ue0.ApiCityData
import ue0.ApiLocalityData
import toggle.ApiServiceToggle

@Suppress("RemoveExplicitTypeArguments")
class ToggleCityApi(private val serviceToggle: ApiServiceToggle) : CityApi {
    override suspend fun searchCities(query: String): ListResponse<ApiCity> = with(serviceToggle) {
        service<CityApi>().searchCities(query = query)
    }

    override suspend fun suggestAddresses(
        query: String,
    ): ValueResponse<AddressSuggestResponse> = with(serviceToggle) {
        service<CityApi>().suggestAddresses(query = query)
    }

    override suspend fun geocodeAddress(
        query: String,
    ): ValueResponse<ApiLocalityData> = with(serviceToggle) {
        service<CityApi>().geocodeAddress(query = query)
    }

    override suspend fun getCity(cityId: String): ValueResponse<ApiCityData> = with(serviceToggle) {
        service<CityApi>().getCity(cityId = cityId)
    }

    override suspend fun getPopularCities(): ListResponse<ApiCity> = with(serviceToggle) {
        service<CityApi>().getPopularCities()
    }

    override suspend fun getCityByCoordinates(
        lat: Double,
        lng: Double,
    ): ValueResponse<ApiCityData> = with(serviceToggle) {
        service<CityApi>().getCityByCoordinates(lat = lat, lng = lng)
    }
}

/**
 * T is reified, so the cast is checked at run time: if api is not a CityApi, the call throws
 * ClassCastException.
 */
private inline fun <reified T> ApiServiceToggle.service(): T = api as T
