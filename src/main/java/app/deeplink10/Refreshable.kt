package app.deeplink10

/**
 * Contract whose refresh MainDeepLinkHandler calls while resolving URLs.
 */
interface Refreshable {
    fun refresh()
}
