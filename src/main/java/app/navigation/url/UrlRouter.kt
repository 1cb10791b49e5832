/*
 * Declares a handler for a URL, which is passed wrapped in UrlParams.
 */
package app.navigation.url

interface UrlRouter {

    fun handleUrl(params: UrlParams)

    data class UrlParams(val url: String)
}
