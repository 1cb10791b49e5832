package deliveryaddresses.routing

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressParams

/**
 * Each method wraps its params in a deep-link command; the address list dialog needs only the Ordering
 * value.
 */
interface DeliveryAddressScreenProvider {

    fun createAddressListScreen(params: DeliveryAddressListParams): NavigationCommand.DeepLink
    fun createAddressScreen(params: DeliveryAddressParams): NavigationCommand.DeepLink
    fun createAddressListDialogScreen(params: DeliveryAddressListParams.Ordering): NavigationCommand.DeepLink
}
