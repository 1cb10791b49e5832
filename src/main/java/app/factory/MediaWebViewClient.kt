package app.factory

import android.content.res.Resources
import android.net.Uri
import android.webkit.WebView
import dorremex.encode
import logging.Logger as Logger2
import media.analytics.MediaAnalyticManager
import ru.belmevo.commonui.presentation.views.ScrollableWebView
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient.HandleResult

class MediaWebViewClient(
    private val webView: ScrollableWebView,
    private val mediaAnalyticManager: MediaAnalyticManager,
    private val openDeepLinkOrWebViewLoad: (uri: Uri, url: String) -> HandleResult,
    private val getUserGateToken: () -> String,
    private val getAid: () -> String,
    private val getMenuMarginBottom: () -> Int,
) : CommonWebViewClient(false) {

    /**
     * Every URL decision goes to the injected function.
     */
    override fun shouldHandleUrl(uri: Uri, url: String): HandleResult = openDeepLinkOrWebViewLoad(uri, url)

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        Logger2.log("MEDIA onPageFinished")
        // onPageFinished can fire before loading ends, so the scripts run only once progress
        // reaches 100.
        if (view.progress == 100) {
            // Converts the menu margin from pixels to density-independent units: 168 px at density
            // 3.0 gives 56.
            webView.evaluateJavascriptSafely(
                String.format(
                    "window.mobileApi.setupWebViewUsage(%d)",
                    (getMenuMarginBottom() / Resources.getSystem().displayMetrics.density).toInt()
                ),
                null
            )

            // The token passes through encode() before it goes into the quoted script argument.
            webView.evaluateJavascriptSafely(
                "window.mobileApi.setToken(\"${getUserGateToken().encode()}\",\"${getAid()}\")",
                null
            )
            val userId = mediaAnalyticManager.analyticsAppInfoHelper.getAppInfo().userId
            val installId = mediaAnalyticManager.appInfoRepository.installId()
            val uid = mediaAnalyticManager.analyticsAppInfoHelper.getAppInfo().uid

            // Pushes a page-view event to window.dataLayer with a fixed page type and path.
            webView.evaluateJavascriptSafely(
                """
            window.dataLayer.push({
                "event" : "vpage",
                "userId": "$userId",
                "smInstallId": "$installId",
                "uid": "$uid",
                "pageType": "Media",
                "url": "/media"
            });
            """.trimIndent(),
                null
            )
        }
    }
}
