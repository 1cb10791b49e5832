/*
 * DeliveryAddressApi implementation that makes no request and always returns a MetroHolder whose
 * MetroFlags are both false.
 */
package app.deliveryaddress2

import api.response.ValueResponse
import metro.MetroFlags
import metro.MetroHolder

class StubDeliveryAddressApi : DeliveryAddressApi {

    override suspend fun getDeliveryAddresses(): ValueResponse<MetroHolder> {
        return ValueResponse(
            MetroHolder(
                MetroFlags(false, false)
            )
        )
    }
}
