/*
 * Groups the receiver, checkout states and footer totals into one immutable ordering value.
 */
package delivery.ui

import ru.belmevo.ordering.presentation.model.UiCartReceiver

data class UiOrdering(
    val receiver: UiCartReceiver,
    val obtainPointGroups: List<CheckoutState>,
    val totalsFooter: UiOrderingFooterTotals,
)
