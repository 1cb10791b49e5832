/*
 * Callbacks through which the service list reports list changes, checkbox taps and removals to its
 * owner.
 */
package app.ordering.services

import ru.belmevo.ordering.presentation.ordering2.models.UiProductService
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsServices

interface OrderingServiceActions {

    fun onServicesChanged(services: UiProductsServices, isExpanded: Boolean)

    fun onServiceChecked(service: UiProductService)

    fun onServiceRemoved(service: UiProductService)
}
