package resourceutils

/**
 * HTML read back from web views, by the id of the key it was asked for under; HtmlValueCallback
 * stores each value received.
 */
class HtmlCache {
    val cache: MutableMap<String, String> = HashMap()

    /** Names one cached HTML value. */
    data class HtmlCacheKey(val id: String)
}
