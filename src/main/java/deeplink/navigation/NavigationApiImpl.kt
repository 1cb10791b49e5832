/*
 * Builds a deep-link navigation command by formatting the given url into a string resource
 * template from the context. It parses the result as a Uri and sends a request with no action or
 * MIME type.
 */
package deeplink.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import bet.contract.Resolver as NavigationApi
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

public class NavigationApiImpl(
    private val context: Context
) : NavigationApi {
    override fun resolve(url: String): NavigationCommand.DeepLink {
        val uri = Uri.parse(context.getString(R.string.deep_link_to_web_view_service_template, url))
        return NavigationCommand.DeepLink(NavDeepLinkRequest(uri, null, null))
    }
}
