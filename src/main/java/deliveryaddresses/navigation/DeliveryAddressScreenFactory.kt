/*
 * Builds the navigation commands the address list uses: each stores a DeliveryAddressParams object
 * in the shared args storage and navigates with the key that put returns, so the target screen can
 * look the params up. Editing and adding use the plain list-to-address action, while the close
 * action uses the skip-list action.
 */
package deliveryaddresses.navigation

import app.deliveryaddress.ui.DeliveryAddressActions
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressParams

class DeliveryAddressScreenFactory(private val appScreenArgsStorage: AppScreenArgsStorage) : DeliveryAddressActions {
    /**
     * The caller's ordering flag is passed through; the last Edit argument is always false.
     */
    override fun createAddressAction(address: DeliveryAddress, ordering: Boolean): NavigationCommand {
        return NavigationCommand.To(
            ActionDeliveryAddressListFragmentToDeliveryAddressFragment(
                appScreenArgsStorage.put(
                    DeliveryAddressParams.Edit(address, ordering, false)
                )
            )
        )
    }

    override fun createOrderingAction(ordering: Boolean): NavigationCommand {
        return NavigationCommand.To(
            ActionDeliveryAddressListFragmentToDeliveryAddressFragment(
                appScreenArgsStorage.put(
                    DeliveryAddressParams.Add(ordering, false)
                )
            )
        )
    }

    /**
     * The first Add argument is fixed to true here, where createOrderingAction passes the caller's
     * ordering value.
     */
    override fun getCloseAction(): NavigationCommand {
        return NavigationCommand.To(
            ActionDeliveryAddressListFragmentToDeliveryAddressFragmentWithSkipList(
                appScreenArgsStorage.put(
                    DeliveryAddressParams.Add(
                        true, false
                    )
                )
            )
        )
    }
}
