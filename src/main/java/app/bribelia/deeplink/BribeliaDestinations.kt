package app.bribelia.deeplink

import android.content.Context
import android.net.Uri
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Builds bribelia screen deep links from string resources; a route from the router arrives as a path
 * such as "events/42".
 */
internal class BribeliaDestinations(
    val context: Context,
) {

    fun bribeliaDestination(): NavigationCommand.DeepLink {
        val uri = Uri.parse(context.getString(R.string.deep_link_to_bribelia_fragment_empty_path))
        return NavigationCommand.DeepLink(NavDeepLinkRequest(uri, null, null), null)
    }

    fun pathDestination(path: String): NavigationCommand.DeepLink {
        // The path fills the template's format argument.
        val uri = Uri.parse(context.getString(R.string.deep_link_to_bribelia_fragment_template, path))
        return NavigationCommand.DeepLink(NavDeepLinkRequest(uri, null, null), null)
    }
}
