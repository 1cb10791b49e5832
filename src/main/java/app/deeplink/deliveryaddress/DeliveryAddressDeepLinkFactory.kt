/*
 * Builds deep-link navigation commands for the delivery-address screens. Each method first puts
 * its params into AppScreenArgsStorage and gets a token back. It then formats that token into a
 * string-resource template, so the link carries the token rather than the params themselves. The
 * methods differ only in params type and template: address detail, ordering list dialog and
 * address list.
 */
package app.deeplink.deliveryaddress

import android.content.Context
import deliveryaddresses.routing.DeliveryAddressScreenProvider
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.toDeepLink
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressParams

class DeliveryAddressDeepLinkFactory(
    private val context: Context,
    private val appScreenArgsStorage: AppScreenArgsStorage,
) : DeliveryAddressScreenProvider {

    override fun createAddressScreen(params: DeliveryAddressParams): NavigationCommand.DeepLink {
        val token = appScreenArgsStorage.put(params)
        return NavigationCommand.DeepLink.toDeepLink(
            context.getString(R.string.deep_link_to_delivery_address_detail_template, token)
        )
    }

    /**
     * Takes only the Ordering kind of list params, whereas the list screen below accepts any
     * DeliveryAddressListParams.
     */
    override fun createAddressListDialogScreen(params: DeliveryAddressListParams.Ordering): NavigationCommand.DeepLink {
        val token = appScreenArgsStorage.put(params)
        return NavigationCommand.DeepLink.toDeepLink(
            context.getString(R.string.deep_link_to_delivery_address_list_dialog_template, token)
        )
    }

    override fun createAddressListScreen(params: DeliveryAddressListParams): NavigationCommand.DeepLink {
        val token = appScreenArgsStorage.put(params)
        return NavigationCommand.DeepLink.toDeepLink(
            context.getString(R.string.deep_link_to_delivery_address_list_template, token)
        )
    }
}
