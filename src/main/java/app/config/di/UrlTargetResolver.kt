package app.config.di

import android.net.Uri
import android.util.Patterns
import app.phone.SearchHistoryStore

class UrlTargetResolver(
    private val coreConfig: SearchHistoryStore
) {
    fun resolve(url: String): LinkTarget {
        var fullUrl = url
        var uri = Uri.parse(fullUrl)
        // A bare host has no scheme, so https is assumed, and the prefixed string is what gets
        // returned.
        if (uri.scheme == null) {
            fullUrl = "https://$fullUrl"
            uri = Uri.parse(fullUrl)
        }
        if (uri.scheme == "https" || uri.scheme == "http") {
            // Filtered hosts go to the WebView before the WEB_URL check. A filter matches its own
            // host and any subdomain of it.
            if (coreConfig.getDomains().any { f -> uri.host?.let { it == f || it.endsWith(".$f") } == true }) {
                return LinkTarget.WebView(fullUrl)
            }
            if (Patterns.WEB_URL.matcher(fullUrl).matches()) {
                return LinkTarget.Browser(fullUrl)
            }
        }
        // Other schemes, and http(s) strings that Patterns.WEB_URL rejects, end here.
        return LinkTarget.NoTarget
    }

    sealed class LinkTarget {
        object NoTarget : LinkTarget()

        data class WebView(
            val url: String
        ) : LinkTarget()

        data class Browser(
            val url: String
        ) : LinkTarget()
    }
}
