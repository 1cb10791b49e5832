/*
 * Maps the address list's actions to navigation commands. Editing and adding go through the screen
 * provider with Edit or Add params. Closing builds a detail fragment directly, passing it only a
 * key to params held in the args storage.
 */
package app.addresses

import deliveryaddresses.routing.DeliveryAddressScreenProvider
import app.deliveryaddress.ui.DeliveryAddressActions
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressParams
import ru.belmevo.deliveryaddresses.presentation.detail.DeliveryAddressFragment
import fragment.FragmentHolder

class DeliveryAddressDestinations(
    val appScreenArgsStorage: AppScreenArgsStorage,
    val navigationApi: DeliveryAddressScreenProvider
) : DeliveryAddressActions {

    /**
     * Opens the address screen in Edit mode for the given address, passing fromOrdering through
     * and false as the last flag.
     */
    override fun createAddressAction(address: DeliveryAddress, fromOrdering: Boolean): NavigationCommand {
        return navigationApi.createAddressScreen(DeliveryAddressParams.Edit(address, fromOrdering, false))
    }

    override fun getCloseAction(): NavigationCommand {
        // The Add params go into the storage, and only the key it returns is handed to
        // newInstance.
        val keyByNavArgs = appScreenArgsStorage.put(DeliveryAddressParams.Add(true, true))
        return NavigationCommand.External(FragmentHolder(DeliveryAddressFragment.newInstance(keyByNavArgs)))
    }

    override fun createOrderingAction(fromOrdering: Boolean): NavigationCommand {
        return navigationApi.createAddressScreen(DeliveryAddressParams.Add(fromOrdering, false))
    }
}
