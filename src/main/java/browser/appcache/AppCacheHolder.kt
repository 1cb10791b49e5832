/*
 * Wraps the given listener in a WebViewLruCache, exposed as cacheChangeNotifier.
 */
package browser.appcache

import cacheevents.AppCacheListener
import com.vk.superapp.browser.internal.cache.WebViewLruCache

internal class AppCacheHolder(cacheChangeListener: AppCacheListener) {
    val cacheChangeNotifier = WebViewLruCache(cacheChangeListener)
}
