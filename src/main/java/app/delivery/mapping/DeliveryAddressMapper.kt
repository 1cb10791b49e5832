/*
 * Holds an elevator mapper and a fixed table that translates API address name types into domain
 * name types.
 */
package app.delivery.mapping

import app.deliveryaddresses.api.ElevatorMapper
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.data.remote.model.ApiDeliveryAddress

class DeliveryAddressMapper(
    val elevatorMapper: ElevatorMapper
) {

    /**
     * Maps HOME, OFFICE and OTHER one to one by name; looking up a key that is not in the table
     * returns null from get.
     */
    val nameTypeMap: Map<ApiDeliveryAddress.NameType, DeliveryAddress.NameType> = mapOf(
        ApiDeliveryAddress.NameType.HOME to DeliveryAddress.NameType.HOME,
        ApiDeliveryAddress.NameType.OFFICE to DeliveryAddress.NameType.OFFICE,
        ApiDeliveryAddress.NameType.OTHER to DeliveryAddress.NameType.OTHER
    )
}
