/*
 * Holds a Context for resource lookups and builds URL deep-link navigation commands.
 */
package app.deeplink10

import android.content.Context
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DeepLinkRouter(val context: Context) {

    companion object {

        /**
         * Action, MIME type and the command's second argument stay null.
         */
        fun createUrlDestination(url: String): NavigationCommand.DeepLink = NavigationCommand.DeepLink(DeepLinkRequest(url.toUri(), null, null), null)
    }
}
