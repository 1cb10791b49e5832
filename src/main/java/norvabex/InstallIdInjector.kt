package norvabex

import android.webkit.WebView

/**
 * Hands the app's install id to a loaded web page (InstallIdJsInjector; the web views' clients call it when a page finishes).
 */
interface InstallIdInjector {
    fun injectInstallId(webView: WebView)
}
