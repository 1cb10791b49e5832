/*
 * Creates the browser's WebView, choosing between a plain WebView and VkNestedVerticalWebView from
 * two constructor flags, while the BrowserWebSettings parent applies the settings. Any failure
 * while building the view is logged through WebLogger and returned as null.
 */
package superapp.browser

import android.content.Context
import android.graphics.Color
import android.webkit.WebView
import com.vk.superapp.SuperappBrowserCore
import com.vk.superapp.core.utils.WebLogger
import com.vk.superapp.ui.VkNestedVerticalWebView
import kz.belmevo.android.app.R

public class BrowserWebViewFactory(
    context: Context,
    private val nested: Boolean,
    private val scrollable: Boolean
) : BrowserWebSettings(context) {

    /**
     * Holds the same Context the parent receives; it is used only to build the nested view.
     */
    private val viewContext: Context = context

    /**
     * A plain WebView is built only when nested and scrollable are both false; any other pair, for
     * example nested true with scrollable false, yields VkNestedVerticalWebView.
     */
    override fun getWebView(): WebView? = if (nested.not() && scrollable.not()) {
        try {
            WebView(context).apply {
                id = R.id.vk_browser_web_view
                // Turns off overscroll effects and makes the background transparent so the host
                // layout shows through.
                overScrollMode = WebView.OVER_SCROLL_NEVER
                setBackgroundColor(Color.TRANSPARENT)
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so callers must cope with a null view.
            WebLogger.d(e)
            null
        }
    } else {
        try {
            VkNestedVerticalWebView(viewContext)
        } catch (e: Exception) {
            WebLogger.d(e)
            null
        }
    }

    private companion object {
        init {
            // Fails early if the browser core settings were not initialized
            SuperappBrowserCore.settings
        }
    }
}
