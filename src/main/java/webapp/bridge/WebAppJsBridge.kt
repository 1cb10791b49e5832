/*
 * Methods marked for WebView JavaScript. The proxy ones forward to proxy and do nothing while it
 * is null.
 */
package webapp.bridge

import android.webkit.JavascriptInterface

internal interface WebAppJsBridge {

    val proxy: RequestStoreContract?

    @JavascriptInterface
    fun onWebAppCheckHost(url: String): Boolean {
        // Every host is rejected unless an implementation overrides this.
        return false
    }

    @JavascriptInterface
    fun onWebAppProxyInterceptAsyncRequest(
        requestId: String,
        body: String,
        contentType: String
    ) {
        proxy?.onBodyReceived(requestId, body, contentType)
    }

    @JavascriptInterface
    fun onWebAppProxyAddAwaitRequest(requestId: String) {
        proxy?.registerRequest(requestId)
    }

    @JavascriptInterface
    fun onWebAppProxyDeviceInfo(info: String) {
        proxy?.info = info
    }

}
