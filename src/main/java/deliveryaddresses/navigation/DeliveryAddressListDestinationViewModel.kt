/*
 * Address list view model whose navigation targets come from a DeliveryAddressScreenFactory passed
 * to the base class.
 */
package deliveryaddresses.navigation

import ru.belmevo.deliveryaddresses.presentation.list.BaseDeliveryAddressListViewModel

internal class DeliveryAddressListDestinationViewModel(inDestinations: DeliveryAddressScreenFactory) : BaseDeliveryAddressListViewModel(
    inDestinations
)
