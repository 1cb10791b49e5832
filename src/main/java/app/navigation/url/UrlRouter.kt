package app.navigation.url

/**
 * Routing contract for a URL wrapped in Params.
 */
interface UrlRouter {

    fun handleUrl(params: Params)

    data class Params(val url: String)
}
