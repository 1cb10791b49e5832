/*
 * Stores the WebView holder, the JS provider and a manager, which is kept under the
 * AppCacheManager type.
 */
package browser.appcache

import com.vk.superapp.browser.internal.cache.a_2
import jsprovider.JsProvider
import superapp.bridge.AppCacheManager
import webview.WebViewHolder

class AppCacheFactory(
    manager: a_2,
    private val webViewProvider: WebViewHolder,
    private val jsProvider: JsProvider
) {
    private val manager: AppCacheManager = manager
}
