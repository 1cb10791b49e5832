package resourceutils

import android.webkit.ValueCallback

/**
 * Stores the HTML received from a WebView in the owner's cache under the key's id.
 */
class HtmlValueCallback<T>(
    private val owner: HtmlCache,
    private val key: HtmlCache.HtmlCacheKey
) : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        // A later value for the same key id replaces the earlier one.
        owner.cache[key.id] = value
    }
}
