package app.analytic

import android.webkit.ValueCallback
import android.webkit.WebView
import app.analytics.AnalyticsInfoProvider
import appconfig.AppSettings
import norvabex.InstallIdInjector

public class InstallIdJsInjector(
    val appInfoHelper: AnalyticsInfoProvider,
    val appInfoRepository: AppSettings
) : InstallIdInjector {

    override fun injectInstallId(webView: WebView) {
        // Calls the page's SetSMInstallId with platform then the install guid as quoted string arguments;
        // the result is discarded.
        webView.evaluateJavascript(
            /* script = */
            "SetSMInstallId('" + appInfoRepository.platform + "','" + appInfoHelper.getAppInfo().guid + "');",
            /* resultCallback = */
            EmptyValueCallback() as ValueCallback<String>
        )
    }

}
