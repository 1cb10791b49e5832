/*
 * Receives the user's choices in the courier date-time view, with one call per chosen date or time
 * item.
 */
package ordering.courierdatetime

import delivery.UiCourierDateTimeItem as CourierDateTimeItem
import delivery.ui.UiTimeSelectionItem

interface OrderingCourierDateTimeCallback {

    fun onDateSelected(dateItem: CourierDateTimeItem)

    fun onTimeSelected(timeItem: UiTimeSelectionItem)
}
