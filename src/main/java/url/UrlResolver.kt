/*
 * A suspending contract that turns the URL wrapped in Params into a string.
 */
package url

interface UrlResolver {

    suspend fun resolveUrl(params: Params): String

    data class Params(val url: String)
}
