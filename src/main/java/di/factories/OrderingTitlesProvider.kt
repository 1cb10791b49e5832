/*
 * Resolves the pickup and courier title strings once, at construction, and exposes them as
 * read-only properties.
 */
package di.factories

import app.formatters.InventoryPeriodText
import ordering.CourierInfoFormatter
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import kz.belmevo.android.app.R

/**
 * resourcesRepository is a plain constructor parameter, not a property. It is used only while the
 * properties initialize and is not kept.
 */
class OrderingTitlesProvider(
    resourcesRepository: ResourcesRepository,
    private val addressFormatter: CourierInfoFormatter,
    private val shopInventoryFormatter: InventoryPeriodText,
) {

    val pickupInfoTitle = resourcesRepository.getString(R.string.ordering2_pickup_info_title)
    val courierInfoTitle = resourcesRepository.getString(R.string.ordering2_courier_info_title)

}
