/*
 * Supplies a deep-link navigation command whose target URI is read from a string resource.
 */
package app.injection.ui

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest
import presentation.ui.StateHolder as SyriVoNavigation
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class SyriVoNavigationProvider(private val context: Context) : SyriVoNavigation {

    /**
     * Each call re-reads the resource and builds a new NavDeepLinkRequest with a null action and
     * MIME type; the second DeepLink argument is also null.
     */
    override fun getState(): NavigationCommand.DeepLink {
        val uri = Uri.parse(context.getString(R.string.deep_link_to_tags_adjustment))
        return NavigationCommand.DeepLink(DeepLinkRequest(uri, null, null), null)
    }
}
