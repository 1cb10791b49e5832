/*
 * Formatted order totals for the case with no obtain points, where each has- flag is paired with a
 * formatted text and the expanded state changes only through a copy.
 */
package delivery

import ru.belmevo.ordering.data.model.PendingPotentialBonusesPromo

data class UiNoObtainPointsTotals(
    val totalsHeaderFormatted: String,
    val productsAmount: Int,
    val priceWoDiscountFormatted: String,
    val hasCatalogDiscount: Boolean,
    val catalogDiscountFormatted: String,
    val hasBonuses: Boolean,
    val bonusesFormatted: String,
    val hasPromo: Boolean,
    val promoFormatted: String,
    val pendingPotentialBonuses: Float?,
    val pendingPotentialBonusesPromo: List<PendingPotentialBonusesPromo>?,
    val hasPotentialBonuses: Boolean,
    val isTotalsExpanded: Boolean
) {
    /**
     * Copies with only the expanded state changed, leaving every formatted value as it was.
     */
    fun copyWithTotalsExpanded(isTotalsExpanded: Boolean): UiNoObtainPointsTotals = copy(isTotalsExpanded = isTotalsExpanded)
}
