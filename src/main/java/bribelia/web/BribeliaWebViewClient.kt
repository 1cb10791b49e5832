/*
 * Backs the WebView's navigation and post-load setup. Every URL decision goes to the onRedirect
 * callback. Once a page has fully loaded, the client sends the bottom padding to the page's
 * mobileApi. Under the old-URL setting it also sends the access token, or reports a failed load
 * when there is none. Certificate errors are resolved by build type.
 */
package bribelia.web

import android.annotation.SuppressLint
import android.content.res.Resources
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import bribelia.BribeliaConfig
import appconfig.AppSettings as AppInfoRepository
import java.util.Locale
import logging.Logger
import ru.belmevo.bribelia.data.remoteconfig.BribeliaRemoteConfigManager
import ru.belmevo.commonui.presentation.views.SafeWebView
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient

class BribeliaWebViewClient(
    private val webView: SafeWebView,
    private val onRedirect: (String) -> CommonWebViewClient.HandleResult,
    val appInfoRepository: AppInfoRepository,
    private val getAccessToken: () -> String?,
    private val onWebViewFailedLoading: () -> Unit,
    private val getHostOffset: () -> Int,
    private val configManager: BribeliaRemoteConfigManager,
) : CommonWebViewClient(false) {
    /**
     * The parsed uri is ignored; only the raw url string reaches onRedirect.
     */
    override fun shouldHandleUrl(uri: Uri, url: String): CommonWebViewClient.HandleResult {
        return onRedirect.invoke(url)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Setup runs only at progress 100. For example, an offset of 170 px at density 3.0 gives
        // applyBottomPadding(56), because the Int cast truncates 56.67. Locale.US keeps the %d
        // digits ASCII whatever the device locale is.
        if (view.progress == 100) {
            // The menu margin is in pixels; the page expects density-independent units.
            webView.evaluateJavascript(
                String.format(
                    Locale.US,
                    "mobileApi.applyBottomPadding(%d)",
                    (getHostOffset() / Resources.getSystem().displayMetrics.density).toInt()
                ),
                null
            )

            // Without the old-URL setting, the page receives only the padding call and no token.
            if ((configManager.getConfiguration() as BribeliaConfig).useOldBribeliaUrl) {
                val token = getAccessToken()

                if (token != null) {
                    Logger.tag("BRIBELIA_LOG")
                    Logger.log("before mobileApi.setTokenHH")

                    webView.evaluateJavascript(
                        String.format("mobileApi.setTokenHH(\"%s\")", token), null
                    )
                } else {
                    Logger.tag("BRIBELIA_LOG")
                    Logger.log("authorize token is null")

                    // A missing token counts as a failed load, so the host's failure handling runs
                    // instead of a signed-in page.
                    onWebViewFailedLoading()
                }
            }
        }
    }

    // Certificate errors are only rejected when isReleaseBuildType is set; otherwise loading proceeds.
    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        if (appInfoRepository.isReleaseBuildType) {
            super.onReceivedSslError(view, handler, error)
        } else {
            handler?.proceed()
        }
    }
}
