package webviewservice

import android.content.Context
import android.net.Uri
import contract.NavigationApi
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.toDeepLink

/**
 * Opens a service page in the web-view service screen (its deep link carries the page's url).
 */
class WebViewServiceNavigationApi(private val context: Context) : NavigationApi {

    override fun resolve(url: String): NavigationCommand =
        context.getString(R.string.deep_link_to_web_view_service_template, Uri.encode(url)).toDeepLink()
}
