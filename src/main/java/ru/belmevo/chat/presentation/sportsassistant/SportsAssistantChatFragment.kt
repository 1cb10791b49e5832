/*
 * Hosts a chat web page in a WebView and feeds it widget configuration from the view model.
 * onSetupLayout enables JavaScript, registers a bridge named app through which the page reports
 * readiness, errors and close requests, and then loads the chat endpoint. Configuration is pushed
 * only after the page calls onReadyConfig, which sets isChatReady; a result that arrived earlier
 * is re-sent from widgetProps at that moment. Tapped links go first to the view model, then to
 * hosts listed in trustedHosts, which load inside the WebView, and otherwise to the base client.
 */
package ru.belmevo.chat.presentation.sportsassistant

import android.annotation.SuppressLint
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.view.isGone
import androidx.fragment.app.createViewModelLazy
import com.google.gson.JsonObject
import app.media.metadata.InstanceHolder
import javax.inject.Inject
import screen.tracking.ScreenInfo
import logging.Logger as Logger2
import ru.belmevo.chat.presentation.basechat.BaseChatFragment
import ru.belmevo.commonui.presentation.views.SafeWebView
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewPlugin
import appconfig.AppSettings
import app.result.Result2

class SportsAssistantChatFragment : BaseChatFragment(),
    CommonWebViewPlugin.PluginHost {

    override val viewModel: SportsAssistantChatViewModel by createViewModelLazy(
        SportsAssistantChatViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )
    override val screenInfo: ScreenInfo by lazy { ScreenInfo(pageType = "Chat", deepLink = "storeapp://chat") }

    private val trustedHosts =
        listOf("https://static.shop.example", "https://cdn.shop.example/")

    @Inject
    lateinit var appInfoRepository: AppSettings

    /**
     * The web view plugin is registered before the base plugins are initialised.
     */
    override fun initPlugins() {
        addPlugin(webViewPlugin)
        super.initPlugins()
    }

    override fun getMenuMarginBottom(): Int? = getHostOffset()

    override fun getWebView(): SafeWebView = binding.webView

    /**
     * The plugin is created on first use, and the same instance serves plugin registration, the
     * initial page load and in-page link loads. The false flag is passed as given.
     */
    private val webViewPlugin by lazy {
        CommonWebViewPlugin(
            this@SportsAssistantChatFragment,
            viewModelFactory,
            false,
            this
        )
    }

    /**
     * This also runs as the retry action. It resets isChatReady and restarts loading widget props,
     * so sendConfig sends nothing until the page calls onReadyConfig again.
     */
    override fun onViewReady() {
        viewModel.apply {
            isChatReady = false
            launchLoadData(mutableWidgetProps, widgetPropsUseCase.executeFlow(InstanceHolder, null))
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        // Loading shows the content. Success sends the JSON to the page, where sendConfig drops it
        // if the page is not ready. Failure shows the error message.
        observeLiveData(viewModel.widgetProps) { result ->
            if (result is Result2.Loading) {
                showContent()
            }
            if (result !is Result2.Loading && (result !is Result2.Failure) && (result is Result2.Success)) {
                sendConfig(result.value)
            }
            if (result !is Result2.Loading) {
                if (result is Result2.Failure) {
                    showError(result.error.message)
                } else {
                    (result is Result2.Success)
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.apply {
            super.onSetupLayout(savedInstanceState)

            stateViewFlipper.setRetryMethod { onViewReady() }

            webView.settings.webSettings?.javaScriptEnabled = true
            // The page calls these methods off the main thread, so each one uses runOnUi before
            // touching views or the view model.
            webView.addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun closeChat() {
                    Logger2.info("JavascriptInterface: closeChat")
                    runOnUi { viewModel.navigateBack() }
                }

                @JavascriptInterface
                fun onReady() {
                    runOnUi {
                        Logger2.info("JavascriptInterface: onReady")
                        showEmpty()
                    }
                }

                @JavascriptInterface
                fun onReadyConfig() {
                    runOnUi {
                        Logger2.info("JavascriptInterface: onReadyConfig")
                        // This is set before widgetProps is read, so the sendConfig call below
                        // passes its ready check. If props have not loaded yet, nothing is sent
                        // here and the observer sends them on arrival.
                        viewModel.isChatReady = true
                        (viewModel.widgetProps.value?.valueOrNull as JsonObject?)?.also(::sendConfig)
                    }
                }

                @JavascriptInterface
                fun onError(error: String) {
                    runOnUi {
                        Logger2.error(error)
                        showError(error)
                    }
                }
            }, "app")

            // The page is loaded after the bridge is registered, so the app object exists when the
            // page starts.
            webViewPlugin.loadUrlWithHeaders(viewModel.chatEndpoint)
        }
    }

    override fun setStateFromResult(result: Result2<*>) {
        binding.apply {
            stateViewFlipper.showResult(
                result,
                false
            )
            // The toolbar is hidden while a successful result is shown and visible in every other
            // state.
            toolbar.isGone = result is Result2.Success<*>
        }
    }

    override fun openInBrowser(uri: Uri): Unit = Unit

    override fun getWebViewClient(): CommonWebViewClient = object : CommonWebViewClient(true) {
        override fun shouldHandleUrl(uri: Uri, url: String): HandleResult =
            viewModel.handleUrl(url).let {
                if (it != HandleResult.HANDLE_TRUE) {
                    val target = Uri.parse(url)
                    // Only scheme and host are compared, so paths and an entry's trailing slash
                    // have no effect.
                    val isTrusted = trustedHosts.any { host ->
                        Uri.parse(host).let { it.scheme == target.scheme && it.host == target.host }
                    }
                    if (isTrusted) {
                        webViewPlugin.loadUrlWithHeaders(url)
                        HandleResult.HANDLE_TRUE
                    } else {
                        super.shouldHandleUrl(uri, url)
                    }
                } else {
                    it
                }
            }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // The numeric error code is shown as the message. A null error shows the text null.
            showError(error?.errorCode.toString())
        }

        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
        }
    }

    private fun sendConfig(config: JsonObject) {
        binding.webView.apply {
            if (viewModel.isChatReady) {
                // The JSON text of the config is embedded directly as the setConfig argument.
                // Calls made before the page is ready are dropped, not queued.
                evaluateJavascript("javascript:WidgetMethods.setConfig($config)", null)
            }
        }
    }

    override fun getScrollYByPage(page: String?): Int? = null

    override fun getBaseFontFamily(): String = ""
}
