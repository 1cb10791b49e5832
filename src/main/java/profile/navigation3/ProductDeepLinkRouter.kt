/*
 * Builds navigation commands that open product screens through deep links for the dashboard's
 * OutDestinations contract. Each method fills a string resource template with the product id,
 * parses it with toUri, and wraps it in a NavDeepLinkRequest that carries only the URI, with no
 * action or MIME type.
 */
package profile.navigation3

import android.content.Context
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import trainings.dashboard.OutDestinations
import kz.belmevo.android.app.R
import app.profile.SignInActions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class ProductDeepLinkRouter(
    private val context: Context,
    private val profileNavigationApi: SignInActions
) : OutDestinations {
    override fun toProduct(productId: String) =
        NavigationCommand.DeepLink(
            NavDeepLinkRequest(
                uri = context.getString(R.string.deep_link_to_product_template, productId).toUri(),
                action = null,
                mimeType = null
            ),
            null
        )

    /**
     * Built the same way as toProduct but from the add-to-cart helper template, so the same id
     * yields a different URI.
     */
    override fun toProductSection(productId: String) =
        NavigationCommand.DeepLink(
            NavDeepLinkRequest(
                uri = context.getString(R.string.deep_link_to_add_to_cart_helper_template, productId).toUri(),
                action = null,
                mimeType = null
            ),
            null
        )
}
