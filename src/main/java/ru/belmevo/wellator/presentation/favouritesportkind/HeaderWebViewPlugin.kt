/*
 * Connects the header web view to the shared CommonWebViewPlugin, reusing the same base CSS with
 * no menu margin. Its client keeps bottom padding enabled and makes the page background
 * transparent after each load. On a failed load the header flipper is hidden entirely rather than
 * shown in an error state.
 */
package ru.belmevo.wellator.presentation.favouritesportkind

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.WebView
import app.result.Result2
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewPlugin

class HeaderWebViewPlugin(
    private val fragment: SelreBexKindFragment
) : CommonWebViewPlugin.PluginHost {

    override fun getWebView() = fragment.binding.content.headerContent.webViewHeader

    override fun getWebViewClient(): CommonWebViewClient = HeaderWebViewClient()

    override fun getBaseFontFamily() = "<style>body { margin: 0; }</style>"

    /**
     * The header adds no bottom menu margin; only the content plugin reserves that space.
     */
    override fun getMenuMarginBottom() = 0

    override fun openInBrowser(uri: Uri) {
        // do nothing
    }

    override fun setStateFromResult(result: Result2<*>) {
        fragment.binding.content.headerContent.stateViewFlipperHeaderWebView.apply {
            // A failed header collapses to GONE and takes no space. Loading and Success keep it
            // visible, and the shared renderer still runs afterwards in both cases.
            visibility = if (result is Result2.Failure) View.GONE else View.VISIBLE
            fragment.renderLoadableResult(this, result, false)
        }
    }

    class HeaderWebViewClient : CommonWebViewClient(enableBottomPadding = true) {

        override fun onPageFinished(view: WebView, url: String?) {
            // Base handling runs first, so the transparency below is applied after it rather than
            // being overwritten by it.
            super.onPageFinished(view, url)
            // Reapplied on every finished page, so each load ends with a transparent background
            // whatever the page set.
            view.setBackgroundColor(Color.TRANSPARENT)
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    override fun getScrollYByPage(page: String?): Int? = null
}
