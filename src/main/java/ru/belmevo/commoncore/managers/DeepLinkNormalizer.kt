/*
 * Rewrites an incoming deep link into one app-scheme form. normalize strips the first configured
 * base-URL prefix from the path and decides whether the link is web-style or app-style. It then
 * folds a subdomain of a known domain into the path, converts web links to scheme:/path?query, and
 * trims a trailing slash. Base URLs, domains and the scheme are read from the injected config on
 * every call.
 */
package ru.belmevo.commoncore.managers

import android.net.Uri
import app.phone.SearchHistoryStore as CoreConfig
import logging.Logger

class DeepLinkNormalizer
(
    private val coreConfig: CoreConfig,
) {
    // Убирает из ссылки первый префикс, с которого начинается её путь
    private fun Uri.removeMatchingPrefix(): Uri {
        // The first base URL the path starts with wins, so list order matters; the match is tested
        // on the path and removed from the path alone.
        val baseUrls: List<String> = coreConfig.getBaseUrls()

        // The match is by whole segment: with base "/api", the paths "/api" and "/api/x" match but
        // "/apix" does not. The test uses the decoded path, while removal works on the encoded
        // path.
        val matchedBaseUrl: String? = baseUrls.firstOrNull { baseUrl ->
            path?.let { link -> link == baseUrl || link.startsWith("$baseUrl/") } ?: false
        }

        return if (matchedBaseUrl != null) {
            buildUpon().encodedPath(encodedPath?.removePrefix(matchedBaseUrl)).build()
        } else {
            this
        }
    }

    /**
     * Метод нормализует диплинк.
     * Если ссылка состоит только из схемы приложения, нормализация не производится.
     */
    fun normalize(rawUrl: String): String {
        Logger.d("raw deeplink = $rawUrl")

        return with(coreConfig) {
            if (rawUrl == "${getAppScheme()}://") {
                rawUrl
            } else {
                // Escaped "&amp;" is turned back into "&" before parsing so query parameters split
                // correctly.
                val fixedEncodingUri = rawUrl
                    .replace("&amp;", "&")
                    .let(Uri::parse)
                // A known domain appearing anywhere in the prefix-stripped link marks it as a web
                // link written without http, unless it already uses the app scheme.
                val hasDeeplinkWithoutHttp = getDomains()
                    .any { filter ->
                        fixedEncodingUri.removeMatchingPrefix().toString().contains(filter)
                    }
                val isMatchedUri = hasDeeplinkWithoutHttp &&
                        !fixedEncodingUri.toString().startsWith("${getAppScheme()}://")
                var uri = if (fixedEncodingUri.toString().startsWith("http")) {
                    fixedEncodingUri.removeMatchingPrefix()
                } else {
                    if (
                        fixedEncodingUri.toString().startsWith(getAppScheme()) && !isMatchedUri
                    ) {
                        fixedEncodingUri.removeMatchingPrefix()
                    } else {
                        val uriWithoutPrefix = fixedEncodingUri.removeMatchingPrefix()
                        if (uriWithoutPrefix.toString().startsWith("www") || isMatchedUri) {
                            Uri.parse("http://$uriWithoutPrefix") //если мы распарсили диплинк вида домен/... или www.домен/...
                        } else {
                            Uri.parse("${getAppScheme()}:/$uriWithoutPrefix") //если мы распарсили диплинк /catalog/breadcrumb1/...
                        }
                    }
                }
                // поддомен известного хоста переносится в путь ссылки
                for (filter in getDomains()) {
                    var uriHandledFilter: Uri? = null
                    if (
                        uri.host == filter ||
                        uri.host?.endsWith(".$filter") == true
                    ) {
                        val hostNormalized = when {
                            uri.host?.startsWith("www.") == true -> uri.host?.removePrefix("www.")
                                .orEmpty()

                            uri.host?.startsWith("m.") == true -> uri.host?.removePrefix("m.")
                                .orEmpty()

                            else -> uri.host.orEmpty()
                        }
                        // With domain example.com, the host m.shop.example.com becomes
                        // shop.example.com. Removing the domain leaves "shop.", dots become
                        // slashes to give "shop/", and dropping the last character gives "shop".
                        // The host is then rewritten to example.com/shop.
                        if (hostNormalized.length > filter.length) {
                            val path = hostNormalized
                                .replace(filter, "")
                                .replace(".", "/")
                                .let {
                                    it.substring(0, it.length - 1)
                                }
                            uriHandledFilter = Uri.parse(uri.toString().replace(uri.host.orEmpty(), "$filter/$path"))
                        }
                    }
                    if (uriHandledFilter != null) {
                        uri = uriHandledFilter
                        // Only the first domain that changes the URI is applied.
                        break
                    }
                }
                val uriNormalized = if (uri.scheme?.startsWith("http") == true) {
                    "${getAppScheme()}:/${uri.path}${uri.query?.takeIf { query -> query.isNotEmpty() }?.let { "?$it" }.orEmpty()}"
                } else {
                    uri.toString()
                }
                val uriNormalizedTrimmed = if (
                    uriNormalized.isNotEmpty() &&
                        uriNormalized.last() == '/' &&
                        !uriNormalized.endsWith("://")
                ) {
                    uriNormalized.substring(0, uriNormalized.lastIndex)
                } else {
                    uriNormalized
                }
                // Turns ".../catalog/?a=1" into ".../catalog?a=1".
                uriNormalizedTrimmed.replace("/?", "?").also { normalizeUri ->
                    Logger.d("normalized deeplink = $normalizeUri")
                }
            }
        }
    }
}
