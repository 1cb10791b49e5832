/*
 * Binds the base address list view model to DeliveryAddressDestinations and adds nothing else.
 */
package app.addresses

import ru.belmevo.deliveryaddresses.presentation.list.BaseDeliveryAddressListViewModel

internal class DeliveryAddressListViewModelImpl(inDestinations: DeliveryAddressDestinations) :
    BaseDeliveryAddressListViewModel(inDestinations)
