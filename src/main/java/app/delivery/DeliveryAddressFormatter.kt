/*
 * Contract that renders a delivery address as text, with isCompact choosing the compact form.
 */
package app.delivery

import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

interface DeliveryAddressFormatter {
    fun formatAddress(address: DeliveryAddressInfo, isCompact: Boolean): String
}
