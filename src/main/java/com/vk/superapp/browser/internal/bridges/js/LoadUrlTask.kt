/*
 * Loads an http or https URL into the bridge's web view after making the host visible, and ignores
 * any other scheme.
 */
package com.vk.superapp.browser.internal.bridges.js

import android.net.Uri

class LoadUrlTask(
    private val params: String,
    private val bridge: JsVkBrowserBridge
) : () -> Unit {
    override fun invoke() {
        if (!isWebUrl(params)) return
        val currentHost = bridge.host
        // A null host skips this step but still lets the load below go ahead.
        currentHost?.setVisible(true)
        bridge.webView?.loadUrl(params)
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url.trim()).scheme ?: return false
        return scheme.equals("https", ignoreCase = true) || scheme.equals("http", ignoreCase = true)
    }
}
