/*
 * Connects a host-supplied SafeWebView to a view model taken from the fragment's ViewModelStore,
 * and reacts to fragment lifecycle events that arrive through handle. On view creation it
 * configures web settings and builds or reuses a CommonWebViewClient whose callbacks lead back
 * into the PluginHost and the view model. It then starts observing navigation. On view destruction
 * it stops loading and swaps in a DefaultWebViewClient. loadContent and loadUrlWithHeaders record
 * their target on the client kept from view creation, so that record happens only after
 * OnViewCreatedEvent has run and before OnDestroyViewEvent.
 */
package ru.belmevo.subfeaturewebview.presentation.basewebview

import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.browser.customtabs.CustomTabsIntent as TabIntent
import ui.events.EventHandler
import ui.events.FragmentEvent
import java.lang.ref.WeakReference
import kz.belmevo.android.app.R
import crash.CrashReporter
import app.result.Result2 as LoadableResult
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.presentation.views.SafeWebView
import app.di.trainings.DefaultWebViewClient
import app.di.trainings.WebViewConfigurator

/**
 * The fragment is held only weakly, and lifecycle events reach the plugin through handle as an
 * EventHandler.
 */
@Suppress("DEPRECATION")
class CommonWebViewPlugin(
    fragment: Fragment,
    viewModelFactory: ViewModelProvider.Factory,
    private val useAppFont: Boolean,
    private val host: PluginHost
) : EventHandler {

    /**
     * The client built in handle keeps references to setStateFromResult, getMenuMarginBottom and
     * getScrollYByPage, so the host must stay usable while that client is attached.
     */
    interface PluginHost {
        fun getWebView(): SafeWebView

        /**
         * Returning null makes handle create a new CommonWebViewClient(true) instead of reusing
         * one.
         */
        fun getWebViewClient(): CommonWebViewClient?

        fun getBaseFontFamily(): String
        fun getMenuMarginBottom(): Int?
        fun getScrollYByPage(pageUrl: String?): Int?

        fun setStateFromResult(result: LoadableResult<*>)
        fun openInBrowser(uri: Uri)
    }

    /**
     * Every use goes through get() with a null check, so a cleared fragment quietly skips that
     * step.
     */
    private val fragmentRef = WeakReference(fragment)

    /**
     * Resolved once at construction. It is null if the fragment is already gone, and then
     * OnViewCreatedEvent skips all web view setup and navigation observing.
     */
    private val commonWebViewViewModel: WebViewConfigurator? = fragmentRef.get()?.let { fragment ->
        fragment.createViewModelLazy(
            WebViewConfigurator::class,
            { fragment.viewModelStore },
            factoryProducer = { viewModelFactory }
        ).value
    }

    /**
     * Set in OnViewCreatedEvent and cleared in OnDestroyViewEvent. While it is null, the load
     * methods do not record currentUrl.
     */
    private var webViewClient: CommonWebViewClient? = null

    override fun handle(event: FragmentEvent) {
        val viewModel = commonWebViewViewModel
        when (event) {
            is FragmentEvent.OnViewCreatedEvent -> {
                val fragment = fragmentRef

                viewModel?.let {
                    host.getWebView().apply {
                        settings.webSettings?.javaScriptEnabled = true
                        settings.webSettings?.domStorageEnabled = true
                        settings.webSettings?.javaScriptCanOpenWindowsAutomatically = true
                        settings.webSettings?.loadWithOverviewMode = true
                        if (useAppFont) {
                            settings.webSettings?.standardFontFamily = APP_FONT_FAMILY
                        }
                        // The app's user agent is appended after the WebView default with a space.
                        // An absent default becomes an empty string, which leaves a leading space.
                        val userAgent =
                            "${settings.webSettings?.userAgentString.orEmpty()} ${it.appInfoRepository.userAgent}"
                        settings.webSettings?.userAgentString = userAgent

                        val client = host.getWebViewClient() ?: CommonWebViewClient(true)
                        client.apply {
                            belmevoDomains = it.coreConfig.getDomains()
                            defaultErrorMessage =
                                host.getWebView().context.getString(R.string.sm_arch_error_something_wrong_title)
                            webViewInstallIdHelper = it.webViewInstallIdHelper
                            performanceManager = it.performanceManager

                            // The screen name is the fragment's class simple name, or empty once
                            // the fragment is cleared.
                            screenName = fragment.get()?.javaClass?.simpleName.orEmpty()
                            setStateFromResult = this@CommonWebViewPlugin.host::setStateFromResult
                            getMenuMarginBottom = this@CommonWebViewPlugin.host::getMenuMarginBottom
                            getScrollYByPage = this@CommonWebViewPlugin.host::getScrollYByPage

                            // Returns true whenever the view model exists, either navigating to
                            // the deep link or loading the URL in the web view when create yields
                            // null. It returns false only without a view model.
                            openDeepLinkOrWebViewLoad = { urlString ->
                                commonWebViewViewModel?.run {
                                    innerDeepLinkNavigationManager.create(urlString)?.let {
                                        navigate(it)
                                    } ?: run {
                                        this@CommonWebViewPlugin.host.getWebView().loadUrl(urlString)
                                    }
                                    true
                                } ?: false

                            }

                            // The result is true only when a view model exists and the custom tab
                            // intent has been sent as an Activity navigation. In that case the
                            // host's openInBrowser also receives the same URL.
                            openChromeTab = { url ->
                                (commonWebViewViewModel?.run {
                                    val intent = TabIntent.Builder().build().intent.apply {
                                        data = url
                                    }
                                    navigate(NavigationCommand.Activity(intent))
                                    true
                                } ?: false).also { handle ->
                                    if (handle) this@CommonWebViewPlugin.host.openInBrowser(url)
                                }
                            }
                        }

                        // Kept on the plugin so later loads can set currentUrl, and installed on
                        // the SafeWebView so it handles page events.
                        this@CommonWebViewPlugin.webViewClient = client
                        this.webViewClient = client
                    }
                }

                if (viewModel != null) {
                    fragment.get()?.observeFragmentNavigation(viewModel)
                }

                // If no WebView package is installed, a long toast is shown and the view model
                // navigates back. return@apply only leaves this block.
                fragmentRef.get()?.apply {
                    context?.run {
                        if (!SafeWebView.WebViewPackageChecker.isWebViewPackageAvailable(this)) {
                            Toast.makeText(
                                this,
                                R.string.no_web_view_installed_error_text,
                                Toast.LENGTH_LONG
                            ).show()
                            viewModel?.navigateBack()
                            return@apply
                        }
                    }
                }
                return
            }

            FragmentEvent.ResetEvent -> {
                host.getWebView().webView?.onResume()
            }

            FragmentEvent.OnResumeEvent -> {
                host.getWebView().webView?.onPause()
            }

            is FragmentEvent.OnDestroyViewEvent -> {
                // Replacing the client detaches the configured one, and with it the host
                // callbacks, from the view.
                host.getWebView().apply {
                    webView?.stopLoading()
                    this.webViewClient = DefaultWebViewClient()
                }
                webViewClient = null
                return
            }

            else -> return
        }
    }

    /**
     * The default base URL is https plus the base domain from the view model's core config.
     */
    fun loadContent(
        contentName: String,
        content: String,
        baseUrl: String = "https://${commonWebViewViewModel?.coreConfig?.getBaseDomain()}"
    ) {
        // currentUrl receives the content name rather than a URL, so the client sees this label
        // for inline HTML.
        webViewClient?.apply { currentUrl = contentName }

        host.getWebView().loadHtml(
            baseUrl = baseUrl,
            data = buildString {
                // The order matters: the font-face rule comes first, then the host's base font
                // family string, then the content.
                if (useAppFont) {
                    append(APP_FONT_FACE_STYLE)
                }
                append(host.getBaseFontFamily())
                append(content)
            }
        )
    }

    fun loadUrlWithHeaders(
        url: String,
        additionalHeaders: Map<String, String> = emptyMap()
    ) {
        webViewClient?.apply { currentUrl = url }
        host.getWebView().run {
            // Plain http URLs are still loaded, but first they are reported to CrashReporter as a
            // non-fatal exception.
            if (url.startsWith("http://")) {
                CrashReporter.getInstance().recordException(Exception("Loading http url $url"))
            }
            webView?.loadUrl(url, additionalHeaders)
        }
    }

    companion object {
        /**
         * Must match the font-family declared in APP_FONT_FACE_STYLE, since standardFontFamily
         * refers to that name.
         */
        private const val APP_FONT_FAMILY = "AppFontFamily"

        /**
         * Prepended by loadContent when useAppFont is set, and it loads the font file from the
         * app's assets.
         */
        private const val APP_FONT_FACE_STYLE = """
    <style>
        @font-face {
            font-family: AppFontFamily;
            src: url("file:///android_asset/font/gothamssm_book.otf")
        }
    </style>
"""
    }
}
