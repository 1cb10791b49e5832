/*
 * Holds a resources repository and a variant pages mapper given at construction, and declares no
 * methods.
 */
package di.factories

import ru.belmevo.commoncore.data.repository.ResourcesRepository

class DeliveryDateTimeMapper(
    private val resourcesRepository: ResourcesRepository,
    private val deliveryInfoVariantPagesMapper: DeliveryInfoVariantPagesMapper,
)
