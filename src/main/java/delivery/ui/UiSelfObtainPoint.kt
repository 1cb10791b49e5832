/*
 * Gathers one self obtain point's product section and details, payment methods and totals.
 */
package delivery.ui

import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

data class UiSelfObtainPoint(
    val obtainPointId: String,
    val potentialOrderId: String,
    val productSection: UiProductsSection,
    val productsDetail: UiProductsDetail,
    val paymentMethods: List<UiOrderingPayment>,
    val totals: UiObtainPointTotals,
) {
    /**
     * Returns a new instance with only totals replaced; the original object is left unchanged.
     */
    fun copyWithTotals(totals: UiObtainPointTotals): UiSelfObtainPoint = copy(totals = totals)
}
