/*
 * Wraps a WebView inside a ConstraintLayout and creates that inner view only when a WebView
 * provider package can be found, so on devices without one the layout stays empty. Every public
 * member reaches the inner view through the nullable webView getter and does nothing when there is
 * no child, and canGoBack then returns false. The checker asks for the loaded provider package
 * first and falls back to the configured one through reflection. The inner view catches exceptions
 * from setOverScrollMode and reports the no-WebView case to the crash reporter.
 */
package ru.belmevo.commonui.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import crash.CrashReporter
import logging.Logger as Logger2
import webviewapi.WebViewPackageApi26
import webviewlegacy.WebViewPackageLegacy
import webview.settings.WebSettingsHolder
import java.lang.reflect.InvocationTargetException

open class SafeWebView(
    context: Context,
    attrs: AttributeSet?
): ConstraintLayout(context, attrs) {

    init {
        // When this is false no child is added, and webView stays null for the life of this view.
        if (WebViewPackageChecker.isWebViewPackageAvailable(context)) {
            // Reads the raw XML value; "-1" and "-2" are the string forms of MATCH_PARENT and
            // WRAP_CONTENT. With null attrs the value is null, matches neither case and goes to
            // the else branch.
            val height = attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height")

            val heightPx = when {
                height.equals("-1") -> ViewGroup.LayoutParams.MATCH_PARENT
                height.equals("-2") -> ViewGroup.LayoutParams.WRAP_CONTENT
                else -> {
                    // Other values, such as a dimension, are resolved to pixels through a typed
                    // array; when no value is set, WRAP_CONTENT is used.
                    val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_height))
                    val heightValue = ta.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                    ta.recycle()
                    heightValue
                }
            }

            // Width always fills this layout, while the height taken from the attributes lets the
            // inner view follow the height declared on the wrapper.
            val webViewParams = LayoutParams(
                LayoutParams.MATCH_PARENT, heightPx
            ).apply {
                // Pinned to the parent's left, top and bottom edges.
                leftToLeft = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }

            // The same attrs are passed on, so the inner WebView also receives the wrapper's XML
            // attributes.
            val result = InnerWebView(
                context = context,
                attrs = attrs
            )
            addView(result, webViewParams)
        }
    }

    val webView: WebView? get() {
        // The inner view is expected as child 0 (defaultValue); when there is no child, or the
        // child is another type, this yields null.
        return getChildAt(defaultValue) as? InnerWebView
    }

    val settings: WebSettingsHolder
        get() = WebSettingsHolder(webView?.settings)

    /**
     * The initializer stores the default client without running the setter, so it is not applied
     * to the inner view; only later assignments are forwarded.
     */
    var webViewClient: WebViewClient = WebViewClient()
        set(value) {
            webView?.webViewClient = value
            field = value
        }

    /**
     * Like webViewClient, only assignments made after construction reach the inner view, and null
     * is allowed here.
     */
    var webChromeClient: WebChromeClient? = WebChromeClient()
        set(value) {
            webView?.webChromeClient = value
            field = value
        }

    val url: String?
        get() = webView?.url

    fun goBack() {
        webView?.goBack()
    }

    fun loadHtml(baseUrl: String?, data: String) {
        // The data is loaded as HTML in UTF-8; baseUrl may be null.
        webView?.loadDataWithBaseURL(baseUrl, data, "text/html; charset=utf-8", "UTF-8", null)
    }

    fun loadUrl(baseUrl: String) {
        // Plain http URLs are reported to the crash reporter as a non-fatal exception but are
        // still loaded.
        if (baseUrl.startsWith("http://")) {
            CrashReporter.getInstance().recordException(Exception("Loading http url $baseUrl"))
        }

        webView?.loadUrl(baseUrl)
    }

    fun restoreState(outState: Bundle) {
        webView?.restoreState(outState)
    }

    fun saveState(outState: Bundle) {
        webView?.saveState(outState)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // The inner view gets the same visibility as the wrapper.
        webView?.visibility = visibility
    }

    @SuppressLint("JavascriptInterface")
    fun addJavascriptInterface(obj: Any, name: String) {
        webView?.addJavascriptInterface(obj, name)
    }

    fun canGoBack(): Boolean {
        return webView?.canGoBack() ?: false
    }

    fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        webView?.evaluateJavascript(script, callback)
    }

    class InnerWebView(
        context: Context,
        attrs: AttributeSet?
    ) : WebView(context, attrs) {

        override fun setOverScrollMode(overScrollMode: Int) {
            // Any exception from super is caught; only one whose message contains the no-WebView
            // text is reported and logged, and all others are dropped without a trace.
            try {
                super.setOverScrollMode(overScrollMode)
            } catch (e: Exception) {
                if (e.message?.contains("Failed to load WebView provider: No WebView installed") == true) {
                    CrashReporter.getInstance().recordException(Exception("Failed to load WebView provider: No WebView installed"))
                    Logger2.logger.error(e)
                }
            }
        }

    }

    object WebViewPackageChecker {

        fun isWebViewPackageAvailable(context: Context): Boolean {
            // API 26 and up uses the API 26 helper; older versions use the legacy helper, and its
            // reflection failures become null.
            val loadedPackage: PackageInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WebViewPackageApi26.getCurrentWebViewPackage()
            } else {
                try {
                    WebViewPackageLegacy.getLoadedWebViewPackage()
                } catch (e: ClassNotFoundException) {
                    null
                } catch (e: IllegalAccessException) {
                    null
                } catch (e: InvocationTargetException) {
                    null
                } catch (e: NoSuchMethodException) {
                    null
                }
            }

            // Falls back to the package that is configured but not loaded yet
            val webViewPackage = loadedPackage
                ?: try {
                    // Up to Marshmallow the name comes from WebViewFactory, and on later versions
                    // from WebViewUpdateService; both are static methods called by reflection,
                    // hence invoke(null).
                    val name = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        Class.forName("android.webkit.WebViewFactory")
                            .getMethod("getWebViewPackageName")
                            .invoke(null)

                    } else {
                        Class.forName("android.webkit.WebViewUpdateService")
                            .getMethod("getCurrentWebViewPackageName")
                            .invoke(null)
                    } as String?

                    if (name != null) {
                        // Looks up the package by name; if it is not installed,
                        // NameNotFoundException is thrown and mapped to null below.
                        context.packageManager.getPackageInfo(name, 0)
                    } else {
                        null
                    }
                } catch (e: ClassNotFoundException) {
                    null
                } catch (e: IllegalAccessException) {
                    null
                } catch (e: InvocationTargetException) {
                    null
                } catch (e: NoSuchMethodException) {
                    null
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }

            // True only when a package was found and its name is not blank.
            return webViewPackage?.packageName?.isNotBlank() == true
        }

    }

    companion object {
        /**
         * Used as the child index of the inner view.
         */
        private const val defaultValue = 0
    }

}
