/*
 * Gathers what is shown for one courier obtain point: products, services, the date-time picker,
 * delivery services, payment methods and totals.
 */
package delivery

import delivery.ui.UiObtainPointTotals
import delivery.ui.UiOrderingPayment
import delivery.ui.UiProductsSection
import delivery.ui.UiSpecificDeliveryService
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsServices

data class UiCourierObtainPoint(
    val obtainPointId: String,
    val potentialOrderId: String,
    val productSection: UiProductsSection,
    val productsDetail: UiProductsDetail,
    val services: UiProductsServices,
    val dateTime: UiCourierDateTime,
    val specificDeliveryServices: List<UiSpecificDeliveryService>,
    val paymentMethods: List<UiOrderingPayment>,
    val totals: UiObtainPointTotals
) {
    /**
     * Returns a new instance with only totals replaced, so callers must keep this result; the
     * original stays unchanged.
     */
    fun copyWithTotals(totals: UiObtainPointTotals): UiCourierObtainPoint = copy(totals = totals)
}
