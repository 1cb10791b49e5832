/*
 * Forwards each call to the DeliveryAddressApi returned by apiServiceToggle.get() at that moment;
 * any other returned type throws ClassCastException.
 */
package app.deliveryaddress2

import toggle.ApiServiceToggle

class ToggleDeliveryAddressApi(
    val apiServiceToggle: ApiServiceToggle
) : DeliveryAddressApi {

    override suspend fun getDeliveryAddresses() = (apiServiceToggle.get() as DeliveryAddressApi).getDeliveryAddresses()
}
