/*
 * One selectable date entry: display texts, an optional date range, its time-slot choices and
 * enabled/selected state, plus optional receiving dates, receiving time slot and service level
 * ids.
 */
package delivery

import delivery.ui.UiTimeSelectionItem
import java.time.LocalDate

data class UiCourierDateTimeItem(
    val title: String,
    val dateFrom: LocalDate?,
    val dayOfWeek: String,
    val dateTo: LocalDate?,
    val items: List<UiTimeSelectionItem>,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val obtainPointId: String,
    val receivingDateFrom: LocalDate?,
    val receivingDateTo: LocalDate?,
    val receivingTimeSlot: String?,
    val receivingTimeSlotId: Int?,
    val deliveryServiceLevelId: Int?,
    /** Whether the user confirmed this slot (FromDeliveryVariantsToPages1 marks it). */
    val isConfirmed: Boolean = false
)
