/*
 * Loads the page from the "url" argument in a WebView and watches its navigation for a redirect to
 * blank.html on the "oauth." subdomain of VkConfig.baseDomain. From that redirect it reads
 * access_token, secret, user_id and success. It then hands an AuthResult to the presenter,
 * restarts auth with the presenter's auth state, or does neither, and it backs out unless success
 * is "1". The arguments must hold both "url" and "authState", because onCreate and createPresenter
 * throw if either is missing.
 */
package app.vkauth.urlcheck

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.vk.auth.api.models.AuthResult
import com.vk.auth.base.BaseAuthFragment
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.states.VkAuthState
import kz.belmevo.android.app.R
import network.VkConfig

open class CheckUrlFragment : BaseAuthFragment<CheckUrlPresenter>() {

    lateinit var url: String

    /**
     * The body is empty, so calls to this leave the web view as it is.
     */
    final override fun setInteractionEnabled(isEnabled: Boolean) {

    }

    final override fun createPresenter(savedInstanceState: Bundle?): CheckUrlPresenter {
        return CheckUrlPresenter(arguments?.getParcelable<VkAuthState>("authState")!!)
    }


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString("url")!!
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.vk_auth_check_url_fragment, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            settings.setSupportMultipleWindows(true)
            webViewClient = object : WebViewClient() {
                // Returning true stops the WebView from loading the matched redirect; every other
                // URL returns false and loads normally.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    // The OAuth redirect carries its data in the fragment, so it is read as a query
                    val uri = Uri.parse(url.replace('#', '?'))
                    return if ("oauth." + VkConfig.baseDomain == uri.host && "/blank.html" == uri.path) {
                        val success = uri.getQueryParameter("success") == "1"
                        val token = uri.getQueryParameter("access_token")
                        val secret = uri.getQueryParameter("secret")
                        // A missing or non-numeric user_id gives null, which rules out the success
                        // branch.
                        val userId = uri.getQueryParameter("user_id")?.toLongOrNull()?.let { UserId(it) }
                        this@CheckUrlFragment.presenter.apply {
                            when {
                                // A token plus a user id wins over the success flag, and the
                                // secret may be null.
                                token != null && userId != null -> {
                                    val authResult = AuthResult(token, secret, userId)
                                    onAuthSuccess(authResult)
                                }
                                success -> {
                                    startAuth(authState)
                                }
                            }
                        }

                        // This runs after the presenter call, so a token with no success flag both
                        // reports success and backs out.
                        if (!success) {
                            activity?.onBackPressed()
                        }
                        true
                    } else return false

                }
            }
            // The qualifier picks the fragment's field, because inside apply a bare url would
            // resolve to WebView's own url property.
            loadUrl(this@CheckUrlFragment.url)
        }
    }
}
