/*
 * Tears down a WebView: it removes the named JavaScript interface, clears the cache including disk
 * files, resets both clients and destroys the view.
 */
package com.vk.superapp.browser.internal.cache

import android.webkit.WebView
import android.webkit.WebViewClient

internal class WebViewCleanup(private val webView: WebView, private val jsInterfaceName: String) : () -> Unit {

    override fun invoke() {
        webView.removeJavascriptInterface(jsInterfaceName)
        webView.clearCache(true)
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = null
        webView.destroy()
    }
}
