/*
 * Implements DeliveryAddressApi by forwarding every call unchanged to whatever service
 * ApiServiceToggle currently exposes. The target is read again on each call through the
 * deliveryAddressApi getter. A toggle switch therefore affects the next request without rebuilding
 * this object. No result or error is altered on the way through.
 */
package delivery.address.api

import api.delivery.DeliveryAddressResponse
import api.response.EmptyResponse
import api.response.ListResponse
import delivery.address.ApiHouse
import delivery.address.ApiMetroStation
import delivery.address.ApiStreet
import ru.belmevo.deliveryaddresses.data.remote.model.ApiDeliveryAddress
import toggle.ApiServiceToggle

class ToggledDeliveryAddressApi(private val apiServiceToggle: ApiServiceToggle) :
    DeliveryAddressApi {

    override suspend fun searchStreets(cityId: String, query: String): ListResponse<ApiStreet> =
        deliveryAddressApi.searchStreets(cityId, query)

    override suspend fun searchHouses(streetId: String, query: String): ListResponse<ApiHouse> =
        deliveryAddressApi.searchHouses(streetId, query)

    override suspend fun deleteDeliveryAddress(deliveryAddressId: String): EmptyResponse =
        deliveryAddressApi.deleteDeliveryAddress(deliveryAddressId)

    override suspend fun getDeliveryAddresses(contextId: String?): ListResponse<ApiDeliveryAddress> =
        deliveryAddressApi.getDeliveryAddresses(contextId)

    override suspend fun getMetroStations(cityId: String): ListResponse<ApiMetroStation> =
        deliveryAddressApi.getMetroStations(cityId)

    override suspend fun addDeliveryAddress(deliveryAddress: DeliveryAddressResponse): EmptyResponse =
        deliveryAddressApi.addDeliveryAddress(deliveryAddress)

    override suspend fun updateDeliveryAddress(
        deliveryAddressId: String,
        deliveryAddress: DeliveryAddressResponse
    ): EmptyResponse = deliveryAddressApi.updateDeliveryAddress(deliveryAddressId, deliveryAddress)

    /**
     * If the toggle's service is not a DeliveryAddressApi, each forwarded call throws
     * ClassCastException here. With no backing field, its place below the methods has no
     * initialization-order effect.
     */
    private val deliveryAddressApi: DeliveryAddressApi
        get() = apiServiceToggle.service as DeliveryAddressApi
}
