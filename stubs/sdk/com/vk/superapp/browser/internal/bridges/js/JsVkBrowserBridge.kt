// Stands in for the VK super-app kit's full mini-app JS bridge (com.vk.superapp.browser.internal.bridges.js, not
// served): the core bridge plus the page's web view. Only the type: no bridge is ever made here.
package com.vk.superapp.browser.internal.bridges.js

import android.webkit.WebView

interface JsVkBrowserBridge : JsVkBrowserCoreBridge {
    val webView: WebView?
}
