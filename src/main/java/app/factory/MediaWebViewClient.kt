package app.factory

import android.content.res.Resources
import android.net.Uri
import android.webkit.WebView
import dorremex.encode
import logging.Logger as Logger2
import app.links.AppInfoHolder as MediaAnalyticManager
import ru.belmevo.commonui.presentation.views.ScrollableWebView
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient.HandleResult

class MediaWebViewClient(
    private val webView: ScrollableWebView,
    private val mediaAnalyticClient: MediaAnalyticManager,
    private val urlCallback: (uri: Uri, url: String) -> HandleResult,
    private val userGateTokenCallback: () -> String,
    private val findInPageCallback: () -> String,
    private val menuMarginBottom: () -> Int,
) : CommonWebViewClient(false) {

    /**
     * Every URL decision goes to the injected function.
     */
    override fun shouldHandleUrl(uri: Uri, url: String): HandleResult = urlCallback(uri, url)

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        Logger2.log("MEDIA onPageFinished")
        // onPageFinished can fire before loading ends, so the scripts run only once progress
        // reaches 100.
        if (view.progress == 100) {
            // Converts the menu margin from pixels to density-independent units: 168 px at density
            // 3.0 gives 56.
            webView.evaluateJavascript(
                String.format(
                    "window.mobileApi.setupWebViewUsage(%d)",
                    (menuMarginBottom() / Resources.getSystem().displayMetrics.density).toInt()
                ),
                null
            )

            // The token passes through encode() before it goes into the quoted script argument.
            webView.evaluateJavascript(
                "window.mobileApi.setToken(\"${userGateTokenCallback().encode()}\",\"${findInPageCallback()}\")",
                null
            )
            val userId = mediaAnalyticClient.analyticsAppInfoHelper.getAppInfo().profileId
            val installId = mediaAnalyticClient.appInfoRepository.platform
            val uid = mediaAnalyticClient.analyticsAppInfoHelper.getAppInfo().userGateUid

            // Pushes a page-view event to window.dataLayer with a fixed page type and path.
            webView.evaluateJavascript(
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
