/*
 * Runs JavaScript, retrying as a javascript: URL if evaluateJavascript throws.
 */
package app.jsbridge

import android.webkit.WebView

fun WebView.evaluateJs(js: String) {
    try {
        evaluateJavascript(js, null)
    } catch (ex: Exception) {
        loadUrl("javascript:$js")
    }
}
