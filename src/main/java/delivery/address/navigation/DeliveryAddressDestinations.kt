/*
 * Builds navigation commands toward the address screen. The screen parameters are put into the
 * shared args storage, and the returned key is wrapped in a DeliveryAddressAction. Adding uses Add
 * params, and editing uses Edit params that carry the address. Both turn content mode off and pass
 * the ordering flag through.
 */
package delivery.address.navigation

import app.deliveryaddress.ui.DeliveryAddressActions
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressParams

class DeliveryAddressDestinations(
    private val argsStorage: AppScreenArgsStorage
) : DeliveryAddressActions {

    /**
     * The close action navigates forward to add an address with ordering set to true, reusing
     * createOrderingAction.
     */
    override fun getCloseAction(): NavigationCommand = createOrderingAction(ordering = true)

    override fun createOrderingAction(
        ordering: Boolean
    ): NavigationCommand.To {
        // The params are stored first, and the key that put returns becomes argsKey.
        return NavigationCommand.To(
            DeliveryAddressAction(
                argsKey = argsStorage.put(
                    DeliveryAddressParams.Add(
                        isOrderingParam = ordering,
                        isContentModeParam = false
                    )
                )
            )
        )
    }

    override fun createAddressAction(
        address: DeliveryAddress,
        ordering: Boolean
    ): NavigationCommand {
        return NavigationCommand.To(
            DeliveryAddressAction(
                argsKey = argsStorage.put(
                    DeliveryAddressParams.Edit(
                        address = address,
                        isOrderingParam = ordering,
                        isContentModeParam = false,
                    )
                )
            )
        )
    }
}
