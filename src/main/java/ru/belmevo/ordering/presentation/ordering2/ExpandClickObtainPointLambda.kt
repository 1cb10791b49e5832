/*
 * Copies a courier obtain point with a new services value built from the clicked services list and
 * the requested expanded flag, replacing whatever services value the point held.
 */
package ru.belmevo.ordering.presentation.ordering2

import delivery.UiCourierObtainPoint as CourierObtainPoint
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsServices

internal class ExpandClickObtainPointLambda(
    private val services: UiProductsServices,
    private val isExpanded: Boolean
) : (CourierObtainPoint) -> CourierObtainPoint {
    override fun invoke(obtainPoint: CourierObtainPoint): CourierObtainPoint {
        return obtainPoint.copy(
            services = UiProductsServices(
                services = services.services,
                isExpanded = isExpanded
            )
        )
    }
}
