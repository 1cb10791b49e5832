/*
 * Binds the shared delivery address list view model to this module's destinations and adds no
 * behaviour of its own.
 */
package delivery.address.navigation

import ru.belmevo.deliveryaddresses.presentation.list.BaseDeliveryAddressListViewModel

internal class DeliveryAddressListNavViewModel(
    inDestinations: DeliveryAddressDestinations
) : BaseDeliveryAddressListViewModel(
    inDestinations = inDestinations
)
