/*
 * Picks, inside a courier group, the obtain point whose services value equals the clicked one,
 * using whatever equality UiProductsServices defines.
 */
package ru.belmevo.ordering.presentation.ordering2

import delivery.UiCourierObtainPoint as CourierObtainPoint
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsServices

internal class ExpandClickServicesMatchLambda(
    private val services: UiProductsServices
) : (CourierObtainPoint) -> Boolean {
    override fun invoke(obtainPoint: CourierObtainPoint): Boolean {
        return obtainPoint.services == services
    }
}
