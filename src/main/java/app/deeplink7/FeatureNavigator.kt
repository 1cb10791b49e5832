/*
 * Builds the navigation commands that ChallengeNavigator asks for. Sign-in goes to the profile
 * auth graph in regular mode. Product and add-to-cart targets become deep links formatted from
 * string templates with the product id. The URL-based commands hand off to three different
 * documents API methods. The context is used only to read those templates.
 */
package app.deeplink7

import android.content.Context
import android.net.Uri
import app.documents.ScreenCommands
import app.profile.SignInActions
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink
import ru.belmevo.profile.api.data.model.SignInMode
import tracker.challenge.ui.ChallengeNavigator

class FeatureNavigator(
    private val context: Context,
    private val documentsNavigationApi: ScreenCommands,
    private val profileNavigationApi: SignInActions,
) : ChallengeNavigator {

    override fun getSignInCommand(): NavigationCommand {
        return profileNavigationApi.getAuthGraph(SignInMode.REGULAR_FLOW)
    }

    override fun getProductDeepLink(productId: String): DeepLink {
        // The productId is passed as the format argument of the template string, and the result is
        // parsed as a URI.
        val uri = Uri.parse(
            context.getString(
                R.string.deep_link_to_product_template,
                productId
            )
        )

        // Only the URI is set on the request; the action and MIME type are null.
        return DeepLink(NavDeepLinkRequest(uri, null, null), null)
    }

    override fun getAddToCartHelperDeepLink(productId: String): DeepLink {
        val uri =
            Uri.parse(context.getString(R.string.deep_link_to_add_to_cart_helper_template, productId))

        return DeepLink(NavDeepLinkRequest(uri, null, null), null)
    }

    override fun getUrlSnackbarCommand(url: String): NavigationCommand {
        // Passes false, whereas GraphNavigationProvider passes true for the same snackbar command.
        return documentsNavigationApi.getDocumentFromId(url, false)
    }

    /**
     * getDocumentGraphByUrl is called with true, unlike the getDocumentFromId command above.
     */
    override fun getUrlMessageCommand(url: String): NavigationCommand {
        return documentsNavigationApi.getDocumentGraphByUrl(url, true)
    }

    override fun getUrlNavigationCommand(url: String): NavigationCommand {
        // Unlike the two URL commands above, this one uses the dialog graph and takes no flag.
        return documentsNavigationApi.getDocumentDialogGraphByUrl(url)
    }
}
