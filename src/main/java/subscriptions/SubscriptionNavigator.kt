/*
 * Builds navigation commands for two subscription screens. One shows a fragment directly, and the
 * other navigates by a deep link read from the Context's resources.
 */
package subscriptions

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import kz.belmevo.android.app.R
import presentation.base.ScreenStyleProvider
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.subscriptions.presentation.onsalesoon.ProductCheckSubscriptionFragment

class SubscriptionNavigator(
    private val context: Context,
) : ScreenStyleProvider {

    /**
     * Creates a new fragment instance on every call, tagged with a fixed string that matches the
     * class name.
     */
    override fun getProductCheckSubscriptionScreen(): NavigationCommand.ShowFragment =
        NavigationCommand.ShowFragment(ProductCheckSubscriptionFragment(), "ProductCheckSubscriptionFragment")

    /**
     * Parses the deep link string resource on each call. The request passes null for both the
     * action and the MIME type, and the command's second argument is also null.
     */
    override fun getSubscriptionsScreen(): NavigationCommand.NavigationDeepLinkCommand =
        NavigationCommand.NavigationDeepLinkCommand(
            NavDeepLinkRequest(Uri.parse(context.getString(R.string.deep_link_to_subscriptions)), null, null),
            null,
        )
}
