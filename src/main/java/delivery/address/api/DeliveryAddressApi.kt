package delivery.address.api

import api.delivery.DeliveryAddressResponse
import api.response.EmptyResponse
import api.response.ListResponse
import delivery.address.ApiHouse
import delivery.address.ApiMetroStation
import delivery.address.ApiStreet
import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import ru.belmevo.deliveryaddresses.data.remote.model.ApiDeliveryAddress

/**
 * Each {name} in a path must match the string given to a parameter annotation in the same method.
 */
interface DeliveryAddressApi {
    @f_2("v1/geo/street")
    suspend fun searchStreets(
        @t_2("cityId") cityId: String,
        @t_2("query") query: String
    ): ListResponse<ApiStreet>

    @f_2("v1/geo/house")
    suspend fun searchHouses(
        @t_2("streetId") streetId: String,
        @t_2("query") query: String
    ): ListResponse<ApiHouse>

    @b_2("v1/profile/deliveryAddresses/{deliveryAddressId}")
    suspend fun deleteDeliveryAddress(
        @s_2("deliveryAddressId") deliveryAddressId: String
    ): EmptyResponse

    /**
     * The Kotlin parameter contextId is sent under the name "territoryId" and may be null.
     */
    @f_2("v1/profile/deliveryAddresses")
    suspend fun getDeliveryAddresses(
        @t_2("territoryId") contextId: String?
    ): ListResponse<ApiDeliveryAddress>

    @f_2("v1/city/{cityId}/metro")
    suspend fun getMetroStations(
        @s_2("cityId")
        cityId: String
    ): ListResponse<ApiMetroStation>

    @o_2("v1/profile/deliveryAddresses")
    suspend fun addDeliveryAddress(
        @a_2 deliveryAddress: DeliveryAddressResponse
    ): EmptyResponse

    /**
     * Uses the same path as deleteDeliveryAddress, and the id fills its {deliveryAddressId}
     * segment.
     */
    @p_2("v1/profile/deliveryAddresses/{deliveryAddressId}")
    suspend fun updateDeliveryAddress(
        @s_2("deliveryAddressId") deliveryAddressId: String,
        @a_2 deliveryAddress: DeliveryAddressResponse
    ): EmptyResponse
}
