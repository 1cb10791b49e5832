package webviewapi

import android.content.pm.PackageInfo
import android.os.Build
import android.webkit.WebView
import androidx.annotation.RequiresApi

/** The WebView package the system loaded, through the API of Android 8 and later. */
@RequiresApi(Build.VERSION_CODES.O)
object WebViewPackageApi26 {

    fun getCurrentWebViewPackage(): PackageInfo? = WebView.getCurrentWebViewPackage()
}
