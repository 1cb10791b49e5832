package webviewlegacy

import android.content.pm.PackageInfo

/**
 * The WebView package the system loaded, read from the hidden WebViewFactory before Android 8
 * (reflection; its exceptions reach the caller).
 */
object WebViewPackageLegacy {

    fun getLoadedWebViewPackage(): PackageInfo? =
        Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null) as PackageInfo?
}
