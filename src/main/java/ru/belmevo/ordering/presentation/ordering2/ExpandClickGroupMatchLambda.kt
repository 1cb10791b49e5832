/*
 * Matches only courier groups that hold an obtain point whose services equal the clicked ones,
 * which keeps ExpandClickGroupLambda's courier cast valid.
 */
package ru.belmevo.ordering.presentation.ordering2

import delivery.ui.CheckoutState
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsServices

internal class ExpandClickGroupMatchLambda(
    private val services: UiProductsServices
) : (CheckoutState) -> Boolean {
    override fun invoke(group: CheckoutState): Boolean {
        return group is CheckoutState.Courier
                && group.obtainPoints.any { it.services == services }
    }
}
