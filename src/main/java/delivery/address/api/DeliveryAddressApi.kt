/*
 * Retrofit definition of the delivery-address endpoints. It covers street and house search, metro
 * stations by city, and listing, creating, updating and deleting the profile's saved addresses.
 * Every call is a suspend function returning a list or empty response wrapper. Create and update
 * send a DeliveryAddressResponse as the request body.
 */
package delivery.address.api

import api.delivery.DeliveryAddressResponse
import api.response.EmptyResponse
import api.response.ListResponse
import delivery.address.ApiHouse
import delivery.address.ApiMetroStation
import delivery.address.ApiStreet
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.belmevo.deliveryaddresses.data.remote.model.ApiDeliveryAddress

interface DeliveryAddressApi {
    /**
     * Free-text lookup of streets within one city; results feed house search via streetId.
     */
    @GET("v1/geo/street")
    suspend fun searchStreets(
        @Query("cityId") cityId: String,
        @Query("query") query: String
    ): ListResponse<ApiStreet>

    @GET("v1/geo/house")
    suspend fun searchHouses(
        @Query("streetId") streetId: String,
        @Query("query") query: String
    ): ListResponse<ApiHouse>

    /**
     * The id is placed in the path and URL-encoded by Retrofit.
     */
    @DELETE("v1/profile/deliveryAddresses/{deliveryAddressId}")
    suspend fun deleteDeliveryAddress(
        @Path("deliveryAddressId") deliveryAddressId: String
    ): EmptyResponse

    /**
     * Named contextId here but sent as the territoryId query; Retrofit omits the parameter when it
     * is null.
     */
    @GET("v1/profile/deliveryAddresses")
    suspend fun getDeliveryAddresses(
        @Query("territoryId") contextId: String?
    ): ListResponse<ApiDeliveryAddress>

    @GET("v1/city/{cityId}/metro")
    suspend fun getMetroStations(
        @Path("cityId")
        cityId: String
    ): ListResponse<ApiMetroStation>

    @POST("v1/profile/deliveryAddresses")
    suspend fun addDeliveryAddress(
        @Body deliveryAddress: DeliveryAddressResponse
    ): EmptyResponse

    /**
     * Sends the full address body for the given id.
     */
    @PUT("v1/profile/deliveryAddresses/{deliveryAddressId}")
    suspend fun updateDeliveryAddress(
        @Path("deliveryAddressId") deliveryAddressId: String,
        @Body deliveryAddress: DeliveryAddressResponse
    ): EmptyResponse
}
