/*
 * Contract for building the address list's navigation commands: opening an address with an edit
 * flag, going to ordering, and closing the list.
 */
package app.deliveryaddress.ui

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress

interface DeliveryAddressActions {
    fun createAddressAction(address : DeliveryAddress, edit : Boolean) : NavigationCommand
    fun createOrderingAction(createAddress : Boolean) : NavigationCommand
    fun getCloseAction() : NavigationCommand
}
