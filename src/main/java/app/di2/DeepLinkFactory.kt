/*
 * Builds navigation deep-link commands from URI strings stored in app resources, one for a product
 * and one for the catalog graph.
 */
package app.di2

import android.content.Context
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import app.di.OrderStateSource
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

// диплинки на товар и каталог
class DeepLinkFactory(
    private val context: Context
) : OrderStateSource {

    override fun stateFor(productId: String): NavigationCommand.DeepLink {
        // The product id is substituted into the resource template before the string is parsed as
        // a URI.
        val uri = context.getString(R.string.deep_link_to_product_template, productId).toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()

        // Null options mean no NavOptions are attached, so no back-stack popping or other options
        // are applied.
        return NavigationCommand.DeepLink(request, null)
    }

    override fun currentState(): NavigationCommand.DeepLink {
        val uri = context.getString(R.string.deep_link_to_catalog_graph).toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()

        return NavigationCommand.DeepLink(request, null)
    }
}
