/*
 * Rebuilds a courier group after an expand click. It uses replaceWhere to swap in
 * ExpandClickObtainPointLambda for the obtain points that ExpandClickServicesMatchLambda matches.
 */
package ru.belmevo.ordering.presentation.ordering2

import delivery.ui.CheckoutState
import app.util4.replaceWhere
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsServices

internal class ExpandClickGroupLambda(
    private val services: UiProductsServices,
    private val isExpanded: Boolean
) : (CheckoutState) -> CheckoutState {
    override fun invoke(group: CheckoutState): CheckoutState {
        // Callers must pass a courier group, since any other state fails this cast.
        // ExpandClickGroupMatchLambda only selects courier groups.
        val courier = group as CheckoutState.Courier
        val obtainPoints = courier.obtainPoints
        val newObtainPoints = obtainPoints.replaceWhere(
            newValue = ExpandClickObtainPointLambda(services, isExpanded),
            findItem = ExpandClickServicesMatchLambda(services)
        )

        return courier.copyWithObtainPoints(obtainPoints = newObtainPoints)
    }
}
