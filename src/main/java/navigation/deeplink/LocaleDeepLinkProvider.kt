/*
 * Builds two locale navigation commands from deep-link URI strings held in app resources. Each
 * command wraps a NavDeepLinkRequest that has the parsed URI, no action and no MIME type.
 */
package navigation.deeplink

import android.content.Context
import app.adapters.CommonHelpers
import app.locale.ActivityLocaleProvider
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class LocaleDeepLinkProvider(val context: Context) : ActivityLocaleProvider {

    override fun getMainSettings(): NavigationCommand.DeepLink {
        // The URI is read from resources on every call, so it follows the current resource
        // configuration.
        val uriString = context.getString(R.string.deep_link_to_locale_select_on_start_graph)

        return NavigationCommand.DeepLink(
            NavDeepLinkRequest(CommonHelpers.parseUriChecked(uriString, "uri", "uri"), null, null),
            null,
        )
    }

    /**
     * Built the same way as the main command, but it targets the locale graph rather than the
     * on-start locale selection link.
     */
    override fun getFallbackSettings(): NavigationCommand.DeepLink {
        val uriString = context.getString(R.string.deep_link_to_locale_graph)

        return NavigationCommand.DeepLink(
            NavDeepLinkRequest(CommonHelpers.parseUriChecked(uriString, "uri", "uri"), null, null),
            null,
        )
    }
}
