package app.injection.ui

import android.net.Uri

/**
 * The injectable form of [normalizeDeepLink] (DeepLinkUtils.kt) that the deep-link processors take.
 */
class UriHelper {
    fun normalizeDeepLink(deepLink: String): Uri = app.injection.ui.normalizeDeepLink(deepLink)
}
