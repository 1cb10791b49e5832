/*
 * Bundles a resources repository, a pickup date formatter and a price formatter passed at
 * construction, with no methods of its own.
 */
package di.factories

import app.phone.PriceFormatter
import ordering.PickupDateFormatter
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class DeliveryInfoVariantPagesMapper(
    private val resourcesRepository: ResourcesRepository,
    private val dateFormatter: PickupDateFormatter,
    private val priceFormatter: PriceFormatter,
)
