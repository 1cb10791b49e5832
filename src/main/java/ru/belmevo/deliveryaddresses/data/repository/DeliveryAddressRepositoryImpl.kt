/*
 * Maps delivery-address operations onto the remote API. Update and add wrap the whole
 * DeliveryAddressInfo in a DeliveryAddressResponse, and delete sends only the id. fetchAddress
 * turns the API list into domain DeliveryAddress objects. While doing so it drops unusable
 * entries, puts empty strings or false in place of missing required fields, and keeps optional
 * ones nullable.
 */
package ru.belmevo.deliveryaddresses.data.repository

import api.delivery.DeliveryAddressResponse
import app.delivery.mapping.DeliveryAddressMapper
import delivery.address.ApiDeliveryAddressInfo
import deliveryaddress.DeliveryAddressApi as DeliveryAddressRepository
import extensions.orFalse
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.deliveryaddresses.data.remote.model.ApiDeliveryAddress

class DeliveryAddressRepositoryImpl(
        val apiService: delivery.address.api.DeliveryAddressApi,
        val mapper: DeliveryAddressMapper
) : DeliveryAddressRepository {

    /**
     * The full info object is wrapped and sent together with the id, not just the fields that
     * changed.
     */
    override suspend fun updateAddress(deliveryAddressId: String, deliveryAddressInfo: DeliveryAddressInfo) {
        apiService.updateDeliveryAddress(deliveryAddressId, DeliveryAddressResponse(deliveryAddressInfo))
    }

    override suspend fun addAddress(deliveryAddressInfo: DeliveryAddressInfo) {
        apiService.addDeliveryAddress(DeliveryAddressResponse(deliveryAddressInfo))
    }

    override suspend fun deleteAddress(deliveryAddressId: String) {
        apiService.deleteDeliveryAddress(deliveryAddressId)
    }

    /**
     * cityId may be null and goes to the API unchanged. A null list gives an empty result rather
     * than an error.
     */
    override suspend fun fetchAddress(cityId: String?): List<DeliveryAddress> {
        return apiService.getDeliveryAddresses(cityId).data.list.orEmpty().mapNotNull {
            // Null elements in the response list are skipped instead of mapped.
            val apiDeliveryAddress: ApiDeliveryAddress = it ?: return@mapNotNull null
            // An address without an info block is dropped entirely. For example, three entries
            // where one lacks info give a two-element list.
            val apiDeliveryAddressInfo: ApiDeliveryAddressInfo = apiDeliveryAddress.deliveryAddressInfo ?: return@mapNotNull null
            // A null or unmapped nameType falls back to OTHER, and a missing id or image becomes
            // an empty string. The elevator value is converted only when present.
            DeliveryAddress(
                    deliveryAddressId = apiDeliveryAddress.deliveryAddressId.orEmpty(),
                    deliveryAddressNameType = mapper.nameTypeMap[apiDeliveryAddress.nameType] ?: DeliveryAddress.NameType.OTHER,
                    image = apiDeliveryAddress.image.orEmpty(),
                    deliveryAddressInfo = DeliveryAddressInfo(
                            addressName = apiDeliveryAddressInfo.addressName,
                            territoryId = apiDeliveryAddressInfo.territoryId.orEmpty(),
                            territoryName = apiDeliveryAddressInfo.territoryName.orEmpty(),
                            postCode = apiDeliveryAddressInfo.postCode,
                            hasMetro = apiDeliveryAddressInfo.hasMetro.orFalse(),
                            metroId = apiDeliveryAddressInfo.metroId,
                            metroName = apiDeliveryAddressInfo.metroName,
                            streetId = apiDeliveryAddressInfo.streetId,
                            street = apiDeliveryAddressInfo.street.orEmpty(),
                            house = apiDeliveryAddressInfo.house.orEmpty(),
                            houseBlock = apiDeliveryAddressInfo.houseBlock,
                            building = apiDeliveryAddressInfo.building,
                            entrance = apiDeliveryAddressInfo.entrance,
                            doorPhoneCode = apiDeliveryAddressInfo.doorPhoneCode,
                            elevator = apiDeliveryAddressInfo.elevator?.let(mapper.elevatorMapper::map),
                            floor = apiDeliveryAddressInfo.floor,
                            apartment = apiDeliveryAddressInfo.apartment,
                            addressConfirmed = apiDeliveryAddressInfo.addressConfirmed.orFalse()
                    )
            )
        }
    }
}
