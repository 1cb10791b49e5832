/*
 * Shows a web chat in a WebView and seeds it with the user's profile once the chat page loads.
 * onViewReady asks for the profile, and onBindViewModel observes viewModel.state. On success or a
 * null state it sets up the WebView; on failure it shows the error in stateViewFlipper.
 * setupWebView enables JavaScript, exposes a "mobileClient" bridge for the page, and loads
 * chatEndpoint through the plugin. When chatEndpoint finishes loading, the page gets an initChat
 * call, and isProfileLoaded keeps that to one call per load cycle.
 */
package ru.belmevo.chat.presentation.sherlockchat

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.chat.web.ChatWebChromeClient
import org.json.JSONObject
import app.result.Result2 as Result
import ru.belmevo.chat.presentation.basechat.BaseChatFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.presentation.views.SafeWebView
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewPlugin
import screen.tracking.ScreenInfo

class SherlockChatFragment : BaseChatFragment(), CommonWebViewPlugin.PluginHost {

    override val viewModel: SherlockChatViewModel by appViewModels()

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(pageType = "Chat", deepLink = "shopapp://chat")
    }

    private val webViewPlugin by lazy {
        // Built lazily on first use from initPlugins or setupWebView, with this fragment passed as
        // its PluginHost.
        CommonWebViewPlugin(this, viewModelFactory, false, this)
    }

    /**
     * File-chooser callback waiting for picked files; the launcher below answers it and then
     * clears it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    // Delivers the picked files back to the web page's file chooser
    val filePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(activityResult.resultCode, activityResult.data)
            )
            // Cleared so that a later activity result cannot answer the same request a second
            // time.
            filePathCallback = null
        }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = binding.webView.run {
        webChromeClient = ChatWebChromeClient(this@SherlockChatFragment)
        settings.webSettings?.javaScriptEnabled = true
        // WebView calls these bridge methods off the main thread, so each one switches to the UI
        // thread through runOnUi first.
        addJavascriptInterface(
            object {

                // chatOpen and openWelcomeForm both switch to the empty state, and
                // closeWelcomeForm switches back to content.
                @Suppress("unused")
                @JavascriptInterface
                fun chatOpen() {
                    runOnUi {
                        showEmpty()
                    }
                }

                @Suppress("unused")
                @JavascriptInterface
                fun openWelcomeForm() {
                    runOnUi {
                        showEmpty()
                    }
                }

                @Suppress("unused")
                @JavascriptInterface
                fun closeWelcomeForm() {
                    runOnUi {
                        showContent()
                    }
                }

                @Suppress("unused")
                @JavascriptInterface
                fun chatClose() {
                    runOnUi {
                        viewModel.navigateBack()
                    }
                }
            },
            "mobileClient"
        )
        // Loading through the plugin lets it attach its headers to the chatEndpoint request.
        webViewPlugin.loadUrlWithHeaders(viewModel.chatEndpoint)
    }

    override fun onViewReady() {
        // The profile result arrives in viewModel.state, which onBindViewModel observes.
        viewModel.getProfile()
    }

    override fun initPlugins() {
        // Added before the base initialisation runs, so that initialisation also covers this
        // plugin.
        addPlugin(webViewPlugin)
        super.initPlugins()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        observe(viewModel.state) { state ->
            viewModel.isProfileLoaded = false
            if (state != null) {
                if (state is Result.Success) {
                    setupWebView()
                }
                if (state is Result.Failure) {
                    binding.stateViewFlipper.showResult(state, false)
                }
            } else {
                // With no profile state the chat still loads, and onPageFinished then calls
                // initChat() with no arguments.
                setupWebView()
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) = with(binding) {
        super.onSetupLayout(savedInstanceState)
        // A retry asks for the profile again, and the new state goes back through the observer
        // above.
        stateViewFlipper.setRetryMethod { viewModel.getProfile() }
    }

    override fun setStateFromResult(result: Result<*>) {
        binding.stateViewFlipper.showResult(result, false)
    }

    override fun getScrollYByPage(page: String?): Int? = null

    fun getScreenTitle(): String = ""

    override fun getBaseFontFamily(): String = ""

    override fun getWebView(): SafeWebView = binding.webView

    override fun getWebViewClient(): CommonWebViewClient =
        object : CommonWebViewClient(true) {
            override fun shouldHandleUrl(uri: Uri, url: String): HandleResult {
                var result = when {
                    url.startsWith("market://") || url.startsWith("about:blank") -> {
                        HandleResult.HANDLE_TRUE
                    }
                    else -> {
                        viewModel.handleUrl(url)
                    }
                }
                // Only HANDLE_TRUE stops here; any other answer from handleUrl lets the base
                // client decide.
                if (result == HandleResult.HANDLE_TRUE) {
                    return result
                }
                result = super.shouldHandleUrl(uri, url)
                return result
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Requires an exact match with chatEndpoint, so a page that finishes under any
                // other URL is never seeded.
                if (url == viewModel.chatEndpoint && !viewModel.isProfileLoaded) {
                    val webView = binding.webView
                    val profileData = viewModel.state.value?.valueOrNull()
                    if (profileData != null) {
                        val welsarix = profileData.welsarix
                        val lastName = welsarix?.lastName
                        // firstName "Ann" with lastName "Lee" gives "Ann Lee"; with a blank
                        // lastName it gives "Ann".
                        val name = "${welsarix?.firstName}${if (!lastName.isNullOrBlank()) " $lastName" else ""}"
                        val phone = profileData.phone
                        // countryCode 44 and nationalNumber 123 are joined with no separator into
                        // "44123".
                        val phoneNumber = "${phone?.countryCode}${phone?.nationalNumber}"
                        val email = profileData.email
                        // The email is added only when it is confirmed. JSONObject.quote wraps
                        // each value in escaped quotes so the value stays one JS string literal.
                        val emailParams = if (email != null && email.isConfirmed) ", ${JSONObject.quote(email.email)}" else ""
                        // For example, initChat("Ann Lee", "44123") is sent for a profile without
                        // a confirmed email.
                        webView.evaluateJavascript(
                            "initChat(${JSONObject.quote(name)}, ${JSONObject.quote(phoneNumber)}$emailParams)",
                            null
                        )
                    } else {
                        webView.evaluateJavascript("initChat()", null)
                    }
                    // Set after the script is sent, so later finishes of the same URL skip seeding
                    // until state emits again.
                    viewModel.isProfileLoaded = true
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Every reported error goes to showError as its code text; a null error gives
                // "null".
                showError(error?.errorCode.toString())
            }
        }

    /**
     * External-browser requests are dropped on this screen.
     */
    override fun openInBrowser(uri: Uri) = Unit

    override fun getMenuMarginBottom(): Int? = getHostOffset()
}
