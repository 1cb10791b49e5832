/*
 * Deep link handler that accepts URLs with the single prefix listed in isSupported and maps them
 * to the navigation API's selreBex destination; resolveUrl returns URLs unchanged.
 */
package app.selrebex

import app.deeplink2.DeepLinkHandler
import app.selrebex.api.SelreBexNavigationApi
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

public class SelreBexUrlHandler(
  private val selreBexNavigationApi: SelreBexNavigationApi
) : DeepLinkHandler {
  /**
   * Matching is by plain prefix, so any suffix, such as a path or query, is accepted as well.
   */
  public override fun isSupported(url: String): Boolean =
      listOf("belmevo://favourite_sport").any { url.startsWith(prefix = it) }

  public override fun resolveUrl(url: String): String = url

  /**
   * isExternal and requiresAuth do not affect the result.
   */
  public override fun createScreen(
    url: String,
    isExternal: Boolean,
    requiresAuth: Boolean
  ): NavigationCommand {
    // The empty stack is reached only when a URL that isSupported would reject is passed in.
    return when {
      url.startsWith(prefix = "belmevo://favourite_sport") ->
          selreBexNavigationApi.selreBexDestination
      else -> NavigationCommand.Stack(emptyList())
    }
  }
}
