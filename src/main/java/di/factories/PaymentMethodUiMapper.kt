/*
 * Maps each payment method of a potential order to a UI payment option. It marks the option
 * matching the order's chosen method and builds that option's dated payment schedule.
 */
package di.factories

import app.ordering.model.PotentialOrderDetails
import app.phone.PriceFormatter
import delivery.ui.UiOrderingPayment
import delivery.ui.UiPaymentScheduleItem
import kz.belmevo.android.app.R
import ordering.PickupDateFormatter
import java.time.LocalDate

class PaymentMethodUiMapper(
    private val priceFormatter: PriceFormatter,
    private val dateFormatter: PickupDateFormatter,
){
    fun buildPaymentMethods(domain: PotentialOrderDetails): ArrayList<UiOrderingPayment> {
        // Presized to the number of methods; mapTo fills it in source order.
        val paymentMethods = ArrayList<UiOrderingPayment>(domain.paymentMethods.size)
        domain.paymentMethods.mapTo(paymentMethods) {
            // An option is selected when its id equals the chosen method's id; with no chosen
            // method, only an option with a null id would match. The schedule is sorted by date
            // before the undated entries go, so the colour indicator falls on the earliest dated
            // payment. hasExtraDescription is false for a null, empty or blank description.
            UiOrderingPayment(
                id = it.paymentMethod.id,
                name = it.paymentMethod.name,
                extraDescription = it.paymentMethod.extraDescription,
                icon = it.paymentMethod.icon,
                isSelected = it.paymentMethod.id == domain.paymentMethod?.id,
                potentialOrderId = domain.orderId,
                isEnabled = it.isEnabled,
                paymentSchedule = it.paymentMethod.paymentSchedule.sortedWith(PaymentScheduleDateComparator())
                    .filter { item -> item.date != null }
                    .mapIndexedNotNull { index, item ->
                        val iCurrent = index
                        // Items without a date are dropped before indexing. hasColorIndicator checks
                        // the index among the remaining dated items.
                        UiPaymentScheduleItem(
                            sumFormatted = priceFormatter.formatPrice(item.price),
                            dateFormatted = item.date?.let {
                                // A date equal to LocalDate.now() in the default time zone shows
                                // the today string, and any other date goes through the day-month
                                // formatter.
                                when {
                                    it.isEqual(LocalDate.now()) -> dateFormatter.context.getString(R.string.pickup_availability_today)
                                    else -> dateFormatter.dayMonthFormatter.format(it)
                                }
                            } ?: return@mapIndexedNotNull null,
                            hasColorIndicator = (iCurrent == 0)
                        )
                    },
                paymentScheduleTitle = it.paymentMethod.shortDescription.orEmpty(),
                hasExtraDescription = !it.paymentMethod.extraDescription.isNullOrBlank(),
                paymentMethod = it.paymentMethod,
            )
        }
        return paymentMethods
    }
}
