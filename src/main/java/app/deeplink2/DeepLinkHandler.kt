/*
 * Declares the contract for deep-link handlers: a check whether a URL is supported, its resolution
 * to another string, and building a navigation command that depends on guest status and
 * login-screen availability. Default helpers rewrite the custom scheme into an app URL and cut off
 * the query string.
 */
package app.deeplink2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface DeepLinkHandler {
    fun isSupported(url: String): Boolean
    fun resolveUrl(url: String): String
    fun createScreen(
        url: String,
        isGuest: Boolean,
        isLoginScreenAvailable: Boolean
    ): NavigationCommand

    fun normalizeScheme(url: String): String = url.replace(
        oldValue = "shopapp://",
        newValue = "app://shopapp.example/"
    )

    // Drops everything from the first '?' on
    fun String.stripQuery(): String = substring(startIndex = 0, endIndex = indexOf('?').takeIf { it >= 0 } ?: length)

    /** The same query stripping, called as DeepLinkHandler.DeepLinkUtils.stripQuery(url). */
    object DeepLinkUtils {
        // With no '?', indexOf gives -1, takeIf turns that into null and the full length is kept;
        // "p/q?a=1" gives "p/q".
        fun stripQuery(url: String): String = url.substring(0, url.indexOf('?').takeIf { it >= 0 } ?: url.length)
    }

    /** Called as DeepLinkHandler.stripQuery(url) too. */
    companion object {
        fun stripQuery(url: String): String = DeepLinkUtils.stripQuery(url)
    }
}
