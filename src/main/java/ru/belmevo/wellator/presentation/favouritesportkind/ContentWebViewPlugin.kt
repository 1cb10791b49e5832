/*
 * Connects the fragment's main content web view to the shared CommonWebViewPlugin, supplying its
 * view, client, base CSS, bottom offset and loading-state rendering. The nested client intercepts
 * link clicks. A link under the app's base domain that the deep-link manager can map to a
 * navigation command opens inside the app. Every other link is left to the web view's default
 * handling.
 */
package ru.belmevo.wellator.presentation.favouritesportkind

import android.net.Uri
import app.result.Result2
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewPlugin

class ContentWebViewPlugin(
    private val fragment: SelreBexKindFragment
) : CommonWebViewPlugin.PluginHost {

    override fun getWebView() = fragment.binding.content.webView

    override fun getWebViewClient(): CommonWebViewClient = ContentWebViewClient(fragment)

    /**
     * Returns CSS that zeroes the body margin, so the page content starts at the web view's edges.
     */
    override fun getBaseFontFamily() = "<style>body { margin: 0; }</style>"

    override fun getMenuMarginBottom() = fragment.getHostOffset()

    override fun openInBrowser(uri: Uri) {
        // do nothing
    }

    override fun setStateFromResult(result: Result2<*>) {
        // Loading, success and failure of the page all show through the content view flipper,
        // using the fragment's shared renderer.
        fragment.renderLoadableResult(
            fragment.binding.content.stateViewFlipperContentWebView,
            result,
            false
        )
    }

    class ContentWebViewClient(
        private val fragment: SelreBexKindFragment
    ) : CommonWebViewClient(enableBottomPadding = false) {

        override fun shouldHandleUrl(uri: Uri, url: String): HandleResult =
            with(fragment.viewModel) {
                if (url.startsWith("https://${coreConfig.getBaseDomain()}")) {
                    val navCommand = innerDeepLinkNavigationManager.create(url)

                    if (navCommand != null) {
                        navigate(navCommand)

                        HandleResult.HANDLE_TRUE
                    } else {
                        HandleResult.NOT_HANDLED
                    }
                } else {
                    HandleResult.NOT_HANDLED
                }
            }
    }

    /**
     * No page has a stored scroll position, so null is returned for every page.
     */
    override fun getScrollYByPage(page: String?): Int? = null
}
