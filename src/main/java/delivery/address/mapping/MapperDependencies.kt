/*
 * Bundles the resource repository and address formatter that the delivery-address mapper uses to
 * build its rows.
 */
package delivery.address.mapping

import app.delivery.DeliveryAddressFormatter
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class MapperDependencies(
    val resourcesRepository: ResourcesRepository,
    val addressFormatter: DeliveryAddressFormatter
)
