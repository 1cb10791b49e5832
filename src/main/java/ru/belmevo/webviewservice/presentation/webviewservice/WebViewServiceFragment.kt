/*
 * Shows the page at the navigation argument's publicationUrl in a SafeWebView, with
 * CommonWebViewPlugin doing the loading and this fragment acting as its host. When the view is
 * ready, the fragment asks the view model for a service name. It reports screen visibility once
 * the result arrives, using the name as the page type or the default screenInfo on failure. Back
 * presses step through web history before leaving. The web view state is saved on pause so that a
 * later layout setup restores the page instead of loading it again.
 */
package ru.belmevo.webviewservice.presentation.webviewservice

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import app.result.Result2 as Result
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import screen.tracking.ScreenInfo
import visibility.VisibilityListener
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.presentation.views.SafeWebView
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewPlugin
import ru.belmevo.webviewservice.databinding.FragmentWebViewServiceBinding

class WebViewServiceFragment :
    BaseFragment(R.layout.fragment_web_view_service),
    CommonWebViewPlugin.PluginHost {

    private val viewModel: WebViewServiceViewModel by appViewModels()

    private val args: ServiceNameArgs by navArgs()

    private val binding by viewBinding(FragmentWebViewServiceBinding::bind)

    override val screenInfo: ScreenInfo by lazy { ScreenInfo(pageType = "WebviewService") }

    val useBaseLayout: Boolean = true

    /**
     * Must be assigned before serviceName delivers a Success or Failure, because reading an unset
     * lateinit property throws.
     */
    lateinit var analyticScreenHelper: VisibilityListener

    private var savedState: Bundle? = null

    /**
     * Created on first use, which is initPlugins or onSetupLayout, whichever runs first; this
     * fragment serves as both the owner and the host.
     */
    private val webViewPlugin: CommonWebViewPlugin by lazy {
        CommonWebViewPlugin(
            this,
            viewModelFactory,
            false,
            this
        )
    }

    override val isPluginsEnabled: Boolean
        get() = false

    override fun getBaseFontFamily(): String = ""

    override fun getWebView(): SafeWebView = binding.webView

    override fun onViewReady() {
        viewModel.getServiceName(publicationUrl = args.publicationUrl)
    }

    override fun getMenuMarginBottom(): Int? = getHostOffset()

    override fun onBindViewModel() {
        viewModel.run {
            navigate(this)
            observe(serviceName) { result ->
                // A loaded service name is sent as the page type of the screen
                if (result !is Result.Loading && result !is Result.Failure && result is Result.Success) {
                    // An empty name sends no visibility event at all. For example, Success("")
                    // reaches neither this branch nor the failure branch below.
                    if (result.value.isNotEmpty()) {
                        analyticScreenHelper.onVisible(screenInfo.copy(pageType = result.value))
                    }
                }
                // Only a Failure falls back to the default page type "WebviewService"; Loading is
                // ignored.
                if (result !is Result.Loading) {
                    if (result is Result.Failure) {
                        analyticScreenHelper.onVisible(screenInfo)
                    }
                }
            }
        }
    }

    override fun initPlugins() {
        addPlugin(webViewPlugin)
        // The plugin is registered before the base call runs.
        super.initPlugins()
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            activity?.onBackPressedDispatcher?.let {
                // Bound to viewLifecycleOwner, so it is removed when the view is destroyed. For
                // example, with two pages in history, the first press goes back one page and a
                // later press leaves the screen.
                it.addCallback(viewLifecycleOwner) {
                    with(binding) {
                        if (webView.canGoBack()) {
                            webView.goBack()
                        } else {
                            viewModel.navigateBack()
                        }
                    }
                }
            }

            // WebView.restoreState returns null when it cannot restore, so the URL is loaded in
            // that case as well as when nothing was saved.
            savedState?.let(webView::restoreState)
                ?: webViewPlugin.loadUrlWithHeaders(args.publicationUrl)
        }
    }

    override fun setStateFromResult(result: Result<*>) {
        with(binding) {
            stateViewFlipper.showResult(result, false)
        }
    }

    /**
     * Only records the external link through the analytics view model.
     */
    override fun openInBrowser(uri: Uri) {
        viewModel.analyticViewModel.trackExternalLink(uri)
    }

    override fun getWebViewClient(): CommonWebViewClient? = null

    override fun getScrollYByPage(url: String?): Int? = null

    /**
     * Below Android N nothing is saved, so savedState keeps its earlier value, which is null
     * unless something else set it.
     */
    override fun onPause() {
        // Keeps the web view state so that the page is restored instead of loaded again
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A fresh bundle replaces any earlier one on each pause.
            savedState = bundleOf()
            binding.webView.saveState(savedState!!)
        }
        super.onPause()
    }
}
