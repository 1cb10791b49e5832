/*
 * Handles the app's own scheme links for the main screen, the services graph, sharing and short
 * links. isSupported picks the URLs, and resolveUrl moves short-host links onto the base domain.
 * createScreen turns a URL into a NavigationCommand, reading target URLs from string resources
 * through the router's context. Share links open a system chooser for a plain-text send intent.
 */
package app.deeplink10

import android.content.Intent
import android.net.Uri
import app.phone.SearchHistoryStore
import app.deeplink2.DeepLinkHandler
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import java.net.URLDecoder

class MainDeepLinkHandler(
    private val destinations: DeepLinkRouter,
    private val mainConfig: Refreshable,
    private val coreConfig: SearchHistoryStore,
) : DeepLinkHandler {

    /** URL-decodes [text]; text with a '%' that starts no escape is kept as it is. */
    private fun decodeOrAsIs(text: String): String =
        try { URLDecoder.decode(text, Charsets.UTF_8.name()) } catch (e: IllegalArgumentException) { text }

    /**
     * Returns the URL-decoded value of the query parameter [param] in [url], or null if it has none.
     */
    private fun getQueryParam(url: String, param: String): String? {
        // Only the text between the first '?' and any second '?' is parsed; a URL without '?'
        // gives null.
        val paramsString = url.split("?").getOrNull(1) ?: return null
        // Names and values are both decoded, and URLDecoder also turns '+' into a space. A
        // repeated name keeps its last value, and a name without '=' maps to null, the same as
        // absent.
        val params = paramsString.split("&").associate { param ->
            val index = param.indexOf("=")
            if (index == -1) param to null
            else {
                val left = decodeOrAsIs(param.substring(0, index))
                val right = decodeOrAsIs(param.substring(index + 1))
                left to right
            }
        }
        return params[param]
    }

    /**
     * Prefix matching accepts longer URLs, but createScreen compares main, ecosystem and equipment
     * links exactly, so such variants end in the empty stack.
     */
    override fun isSupported(url: String) = listOf("belmevo://share/", "belmevo://shareInfo", "belmevo://main", "belmevo://service/equipment", "belmevo://ecosystem", "belmevo://avangard_short_link").any { url.startsWith(prefix = it) } || url == "belmevo://"

    override fun resolveUrl(url: String): String {
        val deepLink: Uri = Uri.parse(url)
        mainConfig.refresh()
        val host: String? = deepLink.host
        mainConfig.refresh()
        if (host != "short.example") return url
        mainConfig.refresh()
        return url
            .replace("short.example", coreConfig.getBaseDomain())
            .replace(coreConfig.getBaseDomain(), "${coreConfig.getBaseDomain()}/avangard_short_link")
    }

    override fun createScreen(url: String, isServicesEnabled: Boolean, isWebview2FeatureToggleEnabled: Boolean): NavigationCommand = when {
        (url == "belmevo://main" || url == "belmevo://") && isWebview2FeatureToggleEnabled -> {
            DeepLinkRouter.createUrlDestination(destinations.context.getString(R.string.deep_link_to_dashboard_graph))
        }
        (url == "belmevo://main" || url == "belmevo://") && !isWebview2FeatureToggleEnabled -> {
            NavigationCommand.Stack(listOf())
        }
        url == "belmevo://ecosystem" -> {
            DeepLinkRouter.createUrlDestination(destinations.context.getString(R.string.deep_link_to_services_graph))
        }
        url == "belmevo://service/equipment" -> {
            DeepLinkRouter.createUrlDestination(destinations.context.getString(R.string.deep_link_to_services_graph))
        }
        // Everything after the prefix is decoded and sent, e.g. share/Hello%20there sends "Hello
        // there".
        url.startsWith("belmevo://share/") -> NavigationCommand.Activity2(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, decodeOrAsIs(url.replace("belmevo://share/", "")))
                    type = "text/plain"
                },
                null,
            )
        )
        url.startsWith("belmevo://shareInfo") -> {
            NavigationCommand.Activity2(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).apply {
                        // An empty title or message is dropped but url is always kept, so
                        // ?title=Hi&url=x gives Hi, a newline, then x, and without url the text
                        // ends in a newline.
                        putExtra(Intent.EXTRA_TEXT, listOfNotNull(getQueryParam(url, "title").orEmpty().ifEmpty { null }, getQueryParam(url, "message").orEmpty().ifEmpty { null }, getQueryParam(url, "url").orEmpty()).joinToString("\n"))
                        type = "text/plain"
                    },
                    null,
                )
            )
        }
        url.startsWith(prefix = "belmevo://avangard_short_link") -> {
            // The remainder after the prefix, e.g. "/abc", fills the template's format argument.
            DeepLinkRouter.createUrlDestination(destinations.context.getString(R.string.deep_link_to_avangard_deep_link_router_template, url.replace("belmevo://avangard_short_link", "")))
        }
        else -> NavigationCommand.Stack(listOf())
    }
}
