/*
 * Turns a URL string into a deep-link navigation command built from the checked parsed URI, with
 * no action or MIME type.
 */
package ordering

import android.content.Context
import androidx.navigation.NavDeepLinkRequest
import app.adapters.CommonHelpers
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class UrlScreenFactory(val context: Context) {
        fun createUrlScreen(url: String): NavigationCommand.DeepLink {
            return NavigationCommand.DeepLink(NavDeepLinkRequest(CommonHelpers.parseUriChecked(url, "uri", "uri"), null, null), null)
        }
}
