package betsapi

import app.deeplink2.DeepLinkHandler
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * The bets service's deep-link handler, in its own terms; as a DeepLinkHandler (app.deeplink10.DeepLinkManagers holds
 * it) a link is supported when it is a bets link, resolved by normalizing it, and its screen is the bets deep link.
 */
interface BetsDeepLinkRouter : DeepLinkHandler {
    fun isBetsUrl(url: String): Boolean
    fun normalizeUrl(url: String): String
    fun resolveDeepLink(url: String, isExternal: Boolean, isFromBrowser: Boolean): NavigationCommand

    override fun isSupported(url: String): Boolean = isBetsUrl(url)

    override fun resolveUrl(url: String): String = normalizeUrl(url)

    override fun createScreen(url: String, isGuest: Boolean, isLoginScreenAvailable: Boolean): NavigationCommand =
        resolveDeepLink(url, isGuest, isLoginScreenAvailable)
}
