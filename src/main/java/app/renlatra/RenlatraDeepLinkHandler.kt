/*
 * Handles renlatra deep links only while the feature toggle is enabled. Every link it handles
 * returns the renlatra home route. A track link also stores a web route for its id in
 * pendingNavigation, where callers can read it.
 */
package app.renlatra

import app.navigation10.LinkProvider
import app.navigation10.Navigator
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class RenlatraDeepLinkHandler(
  private val renlatraFeatureToggle: RenlatraFeatureToggle,
  private val navigationApi: LinkProvider
) : Navigator {

  // Command for the track from the last handled track link
  var pendingNavigation: NavigationCommand? = null

  override fun isSupported(url: String) = renlatraFeatureToggle.enabled && listOf(
    LINK_PREFIX, "belmevo://renlatra/track/"
  ).any(url::contains)

  override fun resolveUrl(url: String) = url

  override fun createScreen(url: String, fromBrowser: Boolean, ongoing: Boolean): NavigationCommand {
    when {
      url.contains("belmevo://renlatra/track/") -> {
        // The prefix is removed and stripQuery applied; if nothing is left, an empty Stack command
        // is stored instead of a web route.
        val newUrl = url.replace("belmevo://renlatra/track/", "").stripQuery().takeIf { it.isNotEmpty() }
        pendingNavigation = newUrl?.let(navigationApi::getWebRoute) ?: NavigationCommand.Stack(emptyList())
      }
      else -> Unit
    }
    return navigationApi.getHomeRoute()
  }

  companion object {
    private const val LINK_PREFIX = "belmevo://renlatra"
  }
}
