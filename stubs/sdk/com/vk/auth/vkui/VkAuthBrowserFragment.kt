// Stands in for the VK ID kit's auth web page (the tree's com/vk/auth/vkui/VkAuthBrowserFragment.kt stays excluded:
// it builds the kit's JS bridge jsbridge/ProvidedJsVkBrowserBridge, which does not compile (its base members exist
// nowhere), over the mini-app presenter VkUiPresenter, and names VkClientAuthActivity, AuthorizedHandler,
// app.webdata.AuthData and keyboard.addKeyboardInsetsListener, which exist nowhere). A plain page: a web view that
// loads the page's url, without the kit's JS bridge. Only the restore page is made (the kit router's openRestore).
package com.vk.auth.vkui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.restore.RestoreNavValue
import com.vk.superapp.browser.ui.VkBrowserFragment
import kz.belmevo.android.app.R

open class VkAuthBrowserFragment : VkBrowserFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            id = R.id.vk_browser_web_view
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) (view as WebView).loadUrl(requireArguments().getString(KEY_URL)!!)
    }

    companion object BrowserBundles {
        private const val KEY_URL = "key_url"

        /** VK's restore page for [login], telling it which kit screen asked ([nav]). */
        fun createRestoreArgs(login: String?, nav: RestoreNavValue?): Bundle {
            val uriBuilder = Uri.Builder()
                .scheme("https")
                .authority(VkClientAuthLib.getVkUiHost())
                .appendPath("restore")
                .appendPath("")
            if (!login.isNullOrEmpty()) uriBuilder.appendQueryParameter("login", login)
            uriBuilder.appendQueryParameter("restore_nav", nav?.value)
            return bundleOf(KEY_URL to uriBuilder.build().toString())
        }
    }
}
