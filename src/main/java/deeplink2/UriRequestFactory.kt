/*
 * Builds Navigation deep-link requests and commands from URI templates kept in string resources.
 * Product and order links fill a one-argument template with the product id or order number, then
 * wrap the parsed Uri in a DeepLink command.
 */
package deeplink2

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.data.model.OrderItem

class UriRequestFactory(val context: Context) {

    /**
     * The resource string is used as-is, and the request carries no action and no MIME type.
     */
    fun buildResourceRequest(resId: Int) = NavDeepLinkRequest(
        Uri.parse(context.getString(resId)),
        null,
        null
    )

    /** A deep-link template with its one argument filled in. */
    fun getStringUri(resId: Int, arg: Any): Uri = Uri.parse(context.getString(resId, arg))

    /**
     * The argument is formatted into the template by getString before parsing, with no action or
     * MIME type set.
     */
    fun nlevelProductsDeeplink(resId: Int, arg: String): NavigationCommand =
        NavigationCommand.DeepLink(NavDeepLinkRequest(getStringUri(resId, arg), null, null))

    /**
     * Passes the product's id as the template argument.
     */
    fun productDeepLink(product: Product): NavigationCommand =
        nlevelProductsDeeplink(R.string.deep_link_to_product_template, product.id)

    /**
     * Passes the order's number, not an id, as the template argument.
     */
    fun orderDeepLink(orderItem: OrderItem): NavigationCommand =
        nlevelProductsDeeplink(R.string.deep_link_to_order_template, orderItem.number)
}
