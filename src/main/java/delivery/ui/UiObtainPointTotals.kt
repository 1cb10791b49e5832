/*
 * Holds one obtain point's totals block as ready-formatted strings, plus flags for which optional
 * rows apply and whether the block is expanded.
 */
package delivery.ui

data class UiObtainPointTotals(
    val obtainPointId: String,
    val totalsHeaderFormatted: String,
    val productsAmount: Int,

    val priceWoDiscountFormatted: String,

    val hasCatalogDiscount: Boolean,
    val catalogDiscountFormatted: String,

    val hasBonuses: Boolean,
    val bonusesFormatted: String,

    val hasPromo: Boolean,
    val promoFormatted: String,

    val totalWoDeliveryFormatted: String,

    val deliveryCostFormatted: String,
    val hasDeliveryCost: Boolean,
    val isCourierDelivery: Boolean,

    val isTotalsExpanded: Boolean,
) {
    /**
     * Only the expansion flag changes; all amounts and flags are copied unchanged.
     */
    fun copyWithTotalsExpanded(isTotalsExpanded: Boolean): UiObtainPointTotals = copy(isTotalsExpanded = isTotalsExpanded)
}
