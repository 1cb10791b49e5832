/*
 * Builds renlatra navigation commands from string resource templates and parses each into a deep
 * link request. Screen and web routes fill the same by-id template and differ only in that screen
 * routes launch single-top. The home route uses the graph link, and getDeepLinkUri fills the
 * notification template as a plain Uri.
 */
package app.renlatra

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.navigation10.LinkProvider
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class RenlatraNavigationApi(private val context: Context) : LinkProvider {

  override fun getScreenRoute(id: String): NavigationCommand.DeepLink =
    context.getString(R.string.deep_link_to_cyrelia_by_id_template, id)
      .makeDeepLink(NavOptions.Builder().setLaunchSingleTop(true).build())

  override fun getWebRoute(id: String): NavigationCommand.DeepLink =
    context.getString(R.string.deep_link_to_cyrelia_by_id_template, id).makeDeepLink()

  override fun getHomeRoute(): NavigationCommand.DeepLink =
    context.getString(R.string.deep_link_to_renlatra_graph).makeDeepLink()

  override fun getDeepLinkUri(id: String): Uri =
    Uri.parse(context.getString(R.string.deep_link_to_cyrelia_from_notification_template, id))

  /**
   * Options default to null, so getScreenRoute is the only caller that passes NavOptions.
   */
  private fun String.makeDeepLink(navOptions: NavOptions? = null): NavigationCommand.DeepLink =
    NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(this)).build(), navOptions)
}
