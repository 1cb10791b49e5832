/*
 * Retrofit interface with one suspend GET of the delivery-address configuration, which returns a
 * MetroHolder wrapped in ValueResponse.
 */
package app.deliveryaddress2

import api.response.ValueResponse
import metro.MetroHolder
import retrofit2.http.GET as HttpGet

interface DeliveryAddressApi {

    @HttpGet("v1/configuration/deliveryaddresses")
    suspend fun getDeliveryAddresses(): ValueResponse<MetroHolder>
}
