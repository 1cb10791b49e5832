package deliveryaddress

import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

interface DeliveryAddressApi {

    /**
     * Saving takes the id separately from the body, while updating takes only the body.
     */
    suspend fun saveAddress(addressId: String, body: DeliveryAddressInfo)

    suspend fun fetchAddress(cityId: String?): List<DeliveryAddress>

    suspend fun updateAddress(body: DeliveryAddressInfo)

    suspend fun deleteAddress(addressId: String)
}
