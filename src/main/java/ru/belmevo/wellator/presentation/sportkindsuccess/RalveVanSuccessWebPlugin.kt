/*
 * Connects a fragment to the shared web-view plugin host: it hands over the fragment's web view,
 * bottom offset and a page client, and renders load results through the fragment.
 */
package ru.belmevo.wellator.presentation.sportkindsuccess

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.core.view.isGone
import app.result.Result2 as Result
import ru.belmevo.commonui.presentation.views.SafeWebView
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewPlugin

class RalveVanSuccessWebPlugin(
    private val fragment: RalveVanSuccessFragment
) : CommonWebViewPlugin.PluginHost {

    override fun setStateFromResult(result: Result<*>) = with(fragment.binding) {
        // The content web view is hidden on failure so the fragment's error state shows; any other
        // result keeps it visible.
        stateViewFlipperContentWebView.isGone = result is Result.Failure
        fragment.renderLoadableResult(stateViewFlipperContentWebView, result, false)
    }

    override fun getMenuMarginBottom() = fragment.getHostOffset()

    override fun getWebView(): SafeWebView = fragment.binding.webView

    override fun openInBrowser(uri: Uri) {
    }

    override fun getWebViewClient(): CommonWebViewClient = RalveVanSuccessWebClient()

    /**
     * Null gives no stored scroll position for any page.
     */
    override fun getScrollYByPage(url: String?): Int? = null

    override fun getBaseFontFamily() = ""

    class RalveVanSuccessWebClient : CommonWebViewClient(
        true,
    ) {
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // After each page finishes, the background is set to color 0, which is fully
            // transparent, and the view switches to software rendering.
            view.setBackgroundColor(0)
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }
}
