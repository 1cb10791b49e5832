package deliveryaddress

import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

interface DeliveryAddressApi {

    /**
     * Updating takes the id separately from the body, while adding takes only the body.
     */
    suspend fun updateAddress(addressId: String, body: DeliveryAddressInfo)

    suspend fun fetchAddress(cityId: String?): List<DeliveryAddress>

    suspend fun addAddress(body: DeliveryAddressInfo)

    suspend fun deleteAddress(addressId: String)
}
