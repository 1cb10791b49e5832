/*
 * Turns an order's availability date into a capitalized label and picks one of two styles from the
 * number of deliveries. formatDeliveryDate is the public entry point. It returns early when the
 * date is missing, then hands the date and the order's territory date to one of two private
 * helpers. Both helpers call PickupDateFormatter and pass its text through capitalize.
 */
package di.factories

import app.util4.capitalize
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import app.ordering.model.InternalAvailabilityPotentialOrder
import java.time.LocalDate
import java.time.LocalDateTime
import ordering.PickupDateFormatter
import ru.belmevo.ordering.presentation.ordering2.mappers.OrderingObtainPointsMapper

class DeliveryDateFormatter(
    private val dateFormatter: PickupDateFormatter,
    private val resourcesRepository: ResourcesRepository,
    private val deliveryTabMapper: DeliveryTabMapper,
    private val deliveryMapper: OrderingObtainPointsMapper,
    private val selfObtainPointMapper: PickupPointMapper,
) {

    /**
     * Если доставок больше одной, дата форматируется для табов, иначе — в кратком виде.
     */
    fun formatDeliveryDate(totalDeliveryCount: Int, order: InternalAvailabilityPotentialOrder): String {
        // An order with a null totalAvailabilityDate yields an empty string instead of a label.
        val deliveryDate = order.totalAvailabilityDate ?: return ""

        // A count of 1, 0 or a negative count takes the short form. Only 2 or more deliveries get
        // the tab form.
        return if (totalDeliveryCount > 1) {
            formatDeliveryDateForTabs(deliveryDate, order.territoryDate)
        } else {
            formatDeliveryDateForSingle(deliveryDate, order.territoryDate)
        }
    }

    /**
     * Passes deliveryDate to the formatter's today parameter and territoryDate, which may be null,
     * to earliest. The formatter's text is then run through capitalize.
     */
    private fun formatDeliveryDateForTabs(deliveryDate: LocalDate, territoryDate: LocalDate?) =
        dateFormatter
            .availabilityLabel(
                today = deliveryDate,
                earliest = territoryDate,
            )
            .capitalize()

    /**
     * Here deliveryDate goes to the date parameter and the nullable territoryDate goes to today,
     * passed on unchanged.
     */
    private fun formatDeliveryDateForSingle(deliveryDate: LocalDate, territoryDate: LocalDate?) =
        dateFormatter
            .shortAvailabilityText(
                date = deliveryDate,
                today = territoryDate,
            )
            .capitalize()
}
