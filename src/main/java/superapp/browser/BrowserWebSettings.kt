/*
 * Configures each WebView passed to setWebView for browser use: third-party cookies, file access,
 * DOM storage, default caching, JavaScript and autoplaying media. A subclass such as
 * BrowserWebViewFactory supplies the view itself.
 */
package superapp.browser

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.vk.superapp.SuperappBrowserCore
import webview.WebViewHolder

public abstract class BrowserWebSettings(public val context: Context) : WebViewHolder {

    @SuppressLint("SetJavaScriptEnabled")
    override fun setWebView(view: WebView) {
        // Third-party cookie acceptance is set per view, so this must run for every WebView handed
        // in.
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, true)
        view.settings.apply {
            allowFileAccess = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptEnabled = true
            // Lets audio and video start without a user tap.
            mediaPlaybackRequiresUserGesture = false
        }
    }

    private companion object {
        init {
            // Fails early if the browser core settings were not initialized
            SuperappBrowserCore.settings
        }
    }
}
