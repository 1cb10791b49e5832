package deliveryaddresses.routing

import android.os.Bundle
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

/** The address screens' result ("set_address_request_key") as a fragment result listener: address, fallback-is-list, address id. */
interface AddressResultApi {
    fun setAddressResultListener(callback: (DeliveryAddressInfo, Boolean, String) -> Unit): (String, Bundle) -> Unit
}
