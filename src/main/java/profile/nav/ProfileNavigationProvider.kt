/*
 * Supplies the navigation targets that lead away from this screen. The router is the auth graph in
 * regular sign-in mode, and the URL destination is a deep link.
 */
package profile.nav

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import app.profile.SignInActions
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode
import stream2.StreamOutDestinations

class ProfileNavigationProvider(
    val context: Context,
    val profileNavigationApi: SignInActions
) : StreamOutDestinations {
    override fun getRouter() =
        profileNavigationApi.getAuthGraph(SignInMode.REGULAR_FLOW)

    override fun getUrlDestination(colorModelId: String): NavigationCommand.DeepLink {
        // The color model id is formatted into a string-resource template, and the null action and
        // MIME type leave matching to the URI alone.
        val uri = Uri.parse(context.getString(R.string.deep_link_to_add_to_cart_helper_template, colorModelId))
        return NavigationCommand.DeepLink(NavDeepLinkRequest(uri, null, null), null)
    }
}
