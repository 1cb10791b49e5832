/*
 * Orders payment schedule items by date, earliest first, and compareValues places items with a
 * null date before all others.
 */
package di.factories

import ru.belmevo.ordering.data.model.cart2.PaymentScheduleItem

internal class PaymentScheduleDateComparator : Comparator<PaymentScheduleItem> {
    override fun compare(a: PaymentScheduleItem, b: PaymentScheduleItem): Int {
        return compareValues(a.date, b.date)
    }
}
