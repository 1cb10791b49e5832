/*
 * Holds a WebView settings object, which may be null.
 */
package webview.settings

import android.webkit.WebSettings

class WebSettingsHolder(val webSettings: WebSettings?)
