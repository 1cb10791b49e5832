/*
 * Turns WebView navigation events into the payment fragment's loading, success and error states.
 * When a page starts, the client records its normalized address in currentUrl and shows loading. A
 * load error stores the failing address in previousUrl. When a page finishes, the client shows an
 * error only if the finished address equals both currentUrl and previousUrl, and otherwise shows
 * success. URL overrides go to the fragment, and SSL errors are allowed only for untrusted-issuer
 * certificates that pass isTrustedChain.
 */
package ordering.webviewpayment

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.glue.UrlHelper
import app.result.Result2 as LoadableResult
import logging.Logger
import java.lang.IllegalStateException
import java.security.cert.X509Certificate
import kz.belmevo.android.app.R
import ru.belmevo.commonui.presentation.views.SafeWebView
import ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentFragment

class PaymentWebViewClient(
    val fragment: WebViewPaymentFragment,
    val webView: SafeWebView
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        fragment.apply {
            // Both comparisons are needed because the error callbacks write previousUrl and
            // onPageStarted writes currentUrl. For example, if the last started page fails to
            // load, both fields hold its address and its finish shows the error. Addresses that
            // don't start with http, such as about:blank, take the success branch.
            if (url == currentUrl && url == previousUrl && url.startsWith("http")) {
                // Clearing previousUrl means a later successful reload of the same address shows
                // success instead of repeating the error.
                previousUrl = ""
                renderLoadableResult(
                    binding.stateViewFlipper,
                    LoadableResult.error<String>(Throwable(getString(R.string.sm_arch_error_something_wrong_title), null)),
                    false
                )
            } else
                renderLoadableResult(binding.stateViewFlipper, LoadableResult.success(url), false)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.apply {
            currentUrl = UrlHelper.normalize(url)
            renderLoadableResult(binding.stateViewFlipper, LoadableResult.loading(url), false)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError?) {
        fragment.previousUrl = request.url.toString()
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
        // Fails if the certificate delegate has not been injected yet
        fragment.paymentUrlHelper
        var isValid = false
        // Only an untrusted-issuer error is checked against the embedded root. Any other SSL
        // error, such as an expired or mismatched certificate, leaves isValid false and the load
        // is cancelled.
        if (error.primaryError == SslError.SSL_UNTRUSTED) {
            val sslCertificate = error.certificate
            try {
                // API 29 and later expose the X509Certificate directly. A null there is thrown so
                // the catch logs it and isValid stays false.
                val certificate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    sslCertificate.x509Certificate
                        ?: throw IllegalStateException("x509Certificate is null")
                } else {
                    // Older platforms keep the certificate in a private field
                    val field = sslCertificate.javaClass.getDeclaredField("mX509Certificate")
                    field.isAccessible = true

                    field.get(sslCertificate) as X509Certificate
                }
                isValid = isTrustedChain(arrayOf(certificate))
            } catch (e: Exception) {
                Logger.instance.error(e)
            }
        }
        // proceed continues loading with this certificate, and cancel aborts the load.
        if (isValid) handler.proceed() else handler.cancel()
    }

    /**
     * Both overloads pass the address to the same fragment method, so newer and older platform
     * callbacks share one routing decision. Returning true tells WebView the fragment handled the
     * address itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        return fragment.handleUrlOverride(request.url.toString(), webView)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        return fragment.handleUrlOverride(url, webView)
    }

    /**
     * This legacy error callback normalizes the failing address before storing it, unlike the
     * request-based variant.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        fragment.previousUrl = UrlHelper.normalize(failingUrl)
    }
}
