/*
 * Builds a one-line delivery address from a DeliveryAddressInfo, joining non-blank parts with ",
 * ". Territory, street and house are always considered, and apartment, entrance, floor and door
 * phone code only when isShort is false. Every part except the street is wrapped in its string
 * resource, with the value as the format argument.
 */
package app.address3

import app.delivery.DeliveryAddressFormatter
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

class AddressFormatter(
    private val resources: ResourcesRepository,
) : DeliveryAddressFormatter {

    override fun formatAddress(address: DeliveryAddressInfo, isShort: Boolean): String =
        buildString {
            appendPart(address.territoryName, R.string.delivery_address_territory)
            appendPart(address.street, null)
            appendPart(address.house, R.string.delivery_address_house)
            if (!isShort) {
                // orEmpty turns a missing value into an empty string, which appendPart then skips
                // like a blank one.
                appendPart(address.apartment.orEmpty(), R.string.delivery_address_apartment)
                appendPart(address.entrance.orEmpty(), R.string.delivery_address_entrance)
                appendPart(address.floor.orEmpty(), R.string.delivery_address_floor)
                appendPart(
                    address.doorPhoneCode.orEmpty(),
                    R.string.delivery_address_door_phone_code
                )
            }
        }

    /**
     * Blank values add nothing, and a separator goes in only when text already exists, so a blank
     * territory with street "Main" gives "Main" with no leading comma.
     */
    private fun StringBuilder.appendPart(value: String, resId: Int?) {
        if (value.isNotBlank()) {
            if (isNotEmpty()) {
                append(", ")
            }
            if (resId != null) {
                append(resources.getString(resId, value))
            } else {
                append(value)
            }
        }
    }
}
