/*
 * Carries one payment option's display text, selected and enabled flags, payment schedule and the
 * PaymentMethod it maps to.
 */
package delivery.ui

import ru.belmevo.ordering.data.model.PaymentMethod

data class UiOrderingPayment(
    val id: String,
    val name: String,
    val extraDescription: String?,
    val icon: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val paymentSchedule: List<UiPaymentScheduleItem>,
    val paymentScheduleTitle: String,
    val hasExtraDescription: Boolean,
    val potentialOrderId: String,
    val paymentMethod: PaymentMethod,
)
