/*
 * WebViewClient that routes navigations and reports page load state through callbacks assigned as
 * lateinit properties, all of which must be set before the WebView uses it. onPageStarted emits
 * Loading and starts a trace. onReceivedError marks a URL as failed for some errors, and
 * onPageFinished turns that mark into a failure or else a success. onPageFinished then finishes
 * the trace, pads the page body, injects the install id and restores scroll. Subclasses can
 * override shouldHandleUrl to decide before the default routing.
 */
package ru.belmevo.subfeaturewebview.presentation.basewebview

import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import crash.CrashReporter
import norvabex.InstallIdInjector
import analytics.webview.WebViewLoadingEvent
import web.bridge.PageObserver
import web.bridge.PageRequestFactory
import app.result.Result2

open class CommonWebViewClient(private val enableBottomPadding: Boolean) : WebViewClient() {

    lateinit var belmevoDomains: List<String>
    lateinit var defaultErrorMessage: String
    lateinit var getScrollYByPage: (page: String?) -> Int?
    lateinit var setStateFromResult: (Result2<String?>) -> Unit
    lateinit var openChromeTab: (uri: Uri) -> Boolean
    lateinit var openDeepLinkOrWebViewLoad: (url: String) -> Boolean
    lateinit var webViewInstallIdHelper: InstallIdInjector
    lateinit var getMenuMarginBottom: () -> Int?
    lateinit var performanceManager: PageRequestFactory
    lateinit var screenName: String

    var performanceTracker: PageObserver<WebViewLoadingEvent>? = null

    /**
     * The last URL passed to onPageStarted, compared with the error URL when a page finishes.
     */
    private var lastStartedUrl = ""
    /**
     * URL of the last error not ignored by onReceivedError; cleared once it is reported as a
     * failure.
     */
    private var pendingErrorUrl = ""
    /**
     * Holds the raw URL before any rewriting and is sent with the trace.
     */
    var currentUrl = ""

    open fun shouldHandleUrl(uri: Uri, url: String): HandleResult =
        HandleResult.NOT_HANDLED

    /** true - url был обработан, false - нет */
    fun handleUrlLoading(url: String): Boolean {
        // Plain http is only reported as a non-fatal exception; loading carries on after the
        // rewrite below.
        if (url.startsWith("http://")) {
            CrashReporter.getInstance().recordException(Exception("Loading http url $url"))
        }
        currentUrl = url
        val fixedUrl = (
            if (Uri.parse(url).scheme == "http") {
                val split = url.split("/").toMutableList()
                split[0] = "https:"
                split.joinToString("/")
            } else {
                url
            }
            ).let {
                if (it.startsWith("tel")) it.replace("tel:7", "tel:+7") else it
            }
        val uri = Uri.parse(fixedUrl)
        val shouldHandle = shouldHandleUrl(
            uri = uri,
            url = fixedUrl,
        )
        // HANDLE_TRUE and HANDLE_FALSE are returned as they are. NOT_HANDLED tries, in order: pdf,
        // https outside the domain list, mailto/tel, then the deep link or load callback.
        when (shouldHandle) {
            HandleResult.HANDLE_TRUE -> return true
            HandleResult.HANDLE_FALSE -> return false
            HandleResult.NOT_HANDLED -> {
                // Checks the original URL, so a pdf link followed by a query string does not match
                // here.
                if (url.endsWith(".pdf")){
                    return openChromeTab(uri)
                }
                // An https link whose host is none of the domains nor a subdomain of one opens in a
                // Chrome tab. Null hosts and other schemes fall through.
                if (belmevoDomains.none { d -> uri.host?.let { it == d || it.endsWith(".$d") } ?: false } &&
                    uri.host != null &&
                    uri.scheme == "https"
                ) {
                    return openChromeTab(uri)
                }
                if (url.startsWith("mailto") || url.startsWith("tel")) {
                    return openChromeTab(uri)
                }
                return openDeepLinkOrWebViewLoad(fixedUrl)
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        return handleUrlLoading(request?.url.toString())
    }

    /**
     * A null URL is routed as an empty string.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        handleUrlLoading(url.orEmpty())

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (url != null) {
            // Fails only when the finished URL is both the last started one and the error URL;
            // clearing the mark lets a later finish of the same URL succeed.
            if (url == lastStartedUrl && url == pendingErrorUrl) {
                pendingErrorUrl = ""
                setStateFromResult(Result2.failure(Throwable(defaultErrorMessage, null)))
            } else {
                setStateFromResult(Result2.success(url))
            }
        }

        // Fills in the event, stops the trace and drops it, so a new tracker comes only from the
        // next onPageStarted.
        performanceTracker?.subscribe {
            this.screen = screenName
            this.url = currentUrl
        }
        performanceTracker?.stop()
        performanceTracker = null

        if (enableBottomPadding) {
            // Divides the pixel margin by the system density to get CSS px: 168 at density 3.0
            // gives 56px. A null margin gives 0.
            val menuMarginBottom = ((getMenuMarginBottom() ?: 0) / Resources.getSystem().displayMetrics.density).toInt()
            view.evaluateJavascript(
                String.format("javascript:(function(){ document.body.style.paddingBottom = '%dpx'})();", menuMarginBottom),
                null
            )
        }
        webViewInstallIdHelper.injectInstallId(view)
        // Uses the WebView's current URL rather than the callback argument to look up the scroll
        // position.
        val scrollTo = getScrollYByPage(view.url)
        scrollTo?.let { view.scrollTo(0, it) }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        // Creates and starts a new trace on every page start, replacing the field.
        performanceTracker = performanceManager.createRequest(WebViewLoadingEvent()).apply {
            startTrace()
        }

        lastStartedUrl = url ?: ""
        setStateFromResult(Result2.Loading(url))
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        val errorCode = error?.errorCode
        val errorDescription = error?.description?.toString()
        val url = request?.url?.toString() ?: ""
        // Connect, timeout and unknown codes, and connection reset or refused descriptions, leave
        // no mark. A null error passes both checks and marks the URL. Marks from subresource
        // requests only matter if their URL equals the page URL at finish.
        if (errorCode !in listOf(
                WebViewClient.ERROR_CONNECT,
                WebViewClient.ERROR_TIMEOUT,
                WebViewClient.ERROR_UNKNOWN
            ) && listOf(
                "net::ERR_CONNECTION_RESET",
                "net::ERR_CONNECTION_REFUSED"
            ).none { errorDescription?.contains(it) == true }
        ) {
            pendingErrorUrl = url
        }
    }

    enum class HandleResult {
        NOT_HANDLED,
        HANDLE_TRUE,
        HANDLE_FALSE,
    }
}
