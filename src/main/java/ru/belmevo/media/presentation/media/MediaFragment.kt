/*
 * Hosts a WebView screen that shows media content for the navigation argument path. onViewReady
 * asks the view model to load the media and the debug button state, and onBindViewModel reacts to
 * mediaLoadData by showing either a placeholder (Idle) or the destination URL. A Bundle saved in
 * onPause is restored in place of a fresh load when one exists. viewModel.pendingRequests is
 * shared state keyed by page URL that holds the last WebView scrollY: the scroll listener writes
 * it, and the app bar expansion, the fullscreen-video scroll restore and getScrollYByPage read it.
 * MediaJsBridge, exposed to page JavaScript as "mobileClient", reports readiness and errors back
 * to the state flipper.
 */
package ru.belmevo.media.presentation.media

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.addCallback
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import app.links.AppInfoHolder as MediaAnalyticManager
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import app.factory.FullscreenWebChromeClient
import app.factory.MediaFragmentArgs
import app.factory.MediaViewModel
import app.factory.MediaWebViewClient
import app.analytics4.Destination
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.presentation.views.SafeWebView
import ru.belmevo.media.databinding.FragmentMediaBinding
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewPlugin

class MediaFragment : BaseFragment(R.layout.fragment_media), CommonWebViewPlugin.PluginHost {

    val binding: FragmentMediaBinding by viewBinding(FragmentMediaBinding::bind)

    val viewModel: MediaViewModel by appViewModels()

    private val args: MediaFragmentArgs by navArgs()

    /**
     * Must be assigned before getWebViewClient runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaAnalyticManager: MediaAnalyticManager

    override val isNestedFragment: Boolean = true

    override val isPluginsEnabled: Boolean = false

    /**
     * Created on first use, either from initPlugins or a URL load, with this fragment passed as
     * its host.
     */
    private val webViewPlugin: CommonWebViewPlugin by lazy {
        CommonWebViewPlugin(this, viewModelFactory, false, this)
    }

    /**
     * Written in onPause only on API 24 and above; while non-null, every Url emission restores
     * this state instead of loading the URL.
     */
    private var savedWebState: Bundle? = null
    /**
     * Scroll offset captured when a fullscreen custom view opens; null means no restore is
     * pending.
     */
    private var customViewScrollY: Int? = null

    /**
     * Bottom padding is applied by the insets listener in onSetupLayout instead.
     */
    override fun applyBottomPadding(paddingBottom: Int, rootLayout: View) = Unit

    /**
     * Starts both loads whose results arrive through the LiveData observed in onBindViewModel.
     */
    override fun onViewReady() {
        viewModel.loadMedia(path = args.path)
        viewModel.loadDebugButtonState()
    }

    override fun setStateFromResult(result: Result<*>) {
        renderLoadableResult(
            flipper = binding.stateViewFlipper,
            loadableResult = result,
            showDebugError = false,
        )
    }

    override fun initPlugins() {
        addPlugin(webViewPlugin)
        super.initPlugins()
    }

    override fun getWebView(): SafeWebView = binding.webView

    override fun getBaseFontFamily(): String = ""

    override fun onBindViewModel() {
        navigate(viewModel)

        // Loading and Error go straight to the state flipper; only Success inspects the
        // destination.
        observeLiveData(viewModel.mediaLoadData) { result ->
            when (result) {
                is Result.Loading -> {
                    renderLoadableResult(
                        flipper = binding.stateViewFlipper,
                        loadableResult = result,
                        showDebugError = false,
                    )
                }

                is Result.Success -> {
                    when (val destination = result.value) {
                        Destination.Idle -> {
                            renderLoadableResult(
                                flipper = binding.stateViewFlipper,
                                loadableResult = result,
                                showDebugError = false,
                            )
                            // Idle still renders the success state, then switches the inner
                            // flipper to the placeholder child.
                            binding.viewFlipperEndpoint.displayedChild = DISPLAYED_CHILD_PLACEHOLDER
                        }

                        is Destination.Url -> {
                            binding.viewFlipperEndpoint.displayedChild = DISPLAYED_CHILD_WEBVIEW

                            // A saved Bundle wins over the URL, so the page and its history come
                            // back after a pause; loadUrlWithHeaders runs only when no state was
                            // saved.
                            savedWebState?.let {
                                binding.webView.restoreState(it)
                            } ?: webViewPlugin.loadUrlWithHeaders(url = destination.url)

                            // pendingRequests holds the last scrollY for the URL, so a stored 350
                            // gives true and expands the app bar, while a missing entry or 0 gives
                            // false and collapses it.
                            val isLoadingRequested = viewModel.pendingRequests.getOrDefault(
                                destination.url,
                                0,
                            ) > 0

                            binding.appBarLayout.setExpanded(isLoadingRequested, true)
                        }

                        else -> Unit
                    }
                }

                is Result.Error -> {
                    renderLoadableResult(
                        flipper = binding.stateViewFlipper,
                        loadableResult = result,
                        showDebugError = false,
                    )
                }

                else -> Unit
            }
        }

        // Each refresh event puts the state flipper into the error state.
        observeLiveData(viewModel.refreshEvent) {
            showWebViewError()
        }

        // Non-Success results leave the debug button visibility unchanged.
        observeLiveData(viewModel.debugButtonEnabled) { result ->
            if (result is Result.Success) {
                binding.imageViewDebug.isVisible = result.value
            }
        }
    }

    override fun onPause() {
        // WebView state is saved only on API 24 and above; on older versions savedWebState keeps
        // its previous value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            savedWebState = bundleOf().apply {
                binding.webView.saveState(this)
            }
        }
        super.onPause()
    }

    override fun onSetupLayout(stateBundle: Bundle?) {
        val rootView = binding.root
        // Pads the toolbar top and the flipper bottom with the combined system bar and IME insets.
        // The returned insets keep only the left and right system bar values, with top and bottom
        // set to zero, because those two sides are already applied here.
        rootView.fitInsetsWithPadding { view, insets, initialPadding ->
            val filteredInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime(),
            )

            binding.toolbar.updatePadding(top = filteredInsets.top)

            binding.stateViewFlipper.updatePadding(bottom = filteredInsets.bottom)

            screenHost?.let { host ->
                // Клавиатура считается открытой, если системные отступы занимают больше четверти окна
                val currentActivity = activity
                // Example: with a decor view height of 2000 the threshold is 500, so a bottom of
                // 800 plus a top of 60 gives 860, the keyboard counts as visible and the host is
                // hidden.
                val isKeyboardVisible = currentActivity != null &&
                    filteredInsets.bottom + filteredInsets.top > currentActivity.window.decorView.height * 0.25
                host.setVisible(!isKeyboardVisible)
            }

            WindowInsetsCompat.Builder()
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(filteredInsets.left, 0, filteredInsets.right, 0),
                )
                .build()
        }
        rootView.fitTopInsetsWithPadding()
        binding.toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }
        binding.imageViewDebug.setOnClickListener { viewModel.showDebugDialog() }

        // Tied to viewLifecycleOwner, so the callback is removed with the view; it steps back
        // through WebView history before leaving the screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            val webHistoryExists = binding.webView.canGoBack()
            if (webHistoryExists) {
                binding.webView.goBack()
            } else {
                viewModel.navigateBack()
            }
        }

        // Shows loading at once, then passes the WebView's current URL, which may be null, to the
        // view model.
        binding.stateViewFlipper.setRetryMethod {
            renderLoadableResult(
                flipper = binding.stateViewFlipper,
                loadableResult = Result.loading(Unit),
                showDebugError = false,
            )
            val currentUrl = binding.webView.url
            viewModel.onRepeatClick(currentUrl)
        }

        val medialLoadEndpoint = binding.webView
        // Page scripts reach MediaJsBridge under the global name mobileClient.
        medialLoadEndpoint.addJavascriptInterface(
            MediaJsBridge(this),
            "mobileClient",
        )

        medialLoadEndpoint.webChromeClient = object : FullscreenWebChromeClient(requireActivity()) {

            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                // Records the saved scroll position of the current URL, or 0, when fullscreen
                // starts.
                customViewScrollY = viewModel.pendingRequests.getOrDefault(medialLoadEndpoint.url, 0)
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                customViewScrollY?.let {
                    // After 500 ms the page scrolls back to the recorded offset, skipped if the
                    // fragment view is gone, and the pending value is cleared either way.
                    medialLoadEndpoint.postDelayed({
                        if (view != null) {
                            medialLoadEndpoint.webView?.scrollTo(0, it)
                        }
                        customViewScrollY = null
                    }, 500)
                }
            }
        }

        // Each scroll stores scrollY under the current URL and expands the app bar whenever the
        // page is scrolled below the top.
        medialLoadEndpoint.onWebViewScrollChangeListener = { _, _, scrollY, _, _ ->
            viewModel.pendingRequests[medialLoadEndpoint.url] = scrollY

            if (view != null) {
                binding.appBarLayout.setExpanded(scrollY > 0, true)
            }
        }
    }

    override fun openInBrowser(uri: Uri) = Unit

    /**
     * URLs that start with the current Url destination's baseUrl are reloaded through the plugin
     * with headers and reported handled. The token and aid callbacks read the latest destination
     * on each call and return an empty string when it is not a Url.
     */
    override fun getWebViewClient(): CommonWebViewClient {
        val medialLoadEndpoint = binding.webView
        return MediaWebViewClient(
            webView = medialLoadEndpoint,
            mediaAnalyticClient = mediaAnalyticManager,
            urlCallback = { _, url ->
                val medialLoadData = viewModel.mediaLoadData.value?.valueOrNull()

                if (url.startsWith((medialLoadData as? Destination.Url)?.baseUrl ?: "")) {
                    webViewPlugin.loadUrlWithHeaders(url)
                    CommonWebViewClient.HandleResult.HANDLE_TRUE
                } else {
                    CommonWebViewClient.HandleResult.NOT_HANDLED
                }
            },
            userGateTokenCallback = {
                (viewModel.mediaLoadData.value?.valueOrNull() as? Destination.Url)?.userGateToken.orEmpty()
            },
            findInPageCallback = {
                (viewModel.mediaLoadData.value?.valueOrNull() as? Destination.Url)?.aid.orEmpty()
            },
            menuMarginBottom = { getMenuMarginBottom() ?: 0 },
        )
    }

    /**
     * Returns the stored scroll offset for the URL, or 0 when none was recorded.
     */
    override fun getScrollYByPage(currentUrl: String?): Int = viewModel.pendingRequests.getOrDefault(
        currentUrl,
        0,
    )

    /**
     * Also called from MediaJsBridge when the page reports an error.
     */
    fun showWebViewError() {
        renderLoadableResult(binding.stateViewFlipper, Result.error<Unit>(Exception("WebView error")), false)
    }

    companion object {
        /**
         * Child indices inside viewFlipperEndpoint.
         */
        private const val DISPLAYED_CHILD_WEBVIEW = 0
        private const val DISPLAYED_CHILD_PLACEHOLDER = 1
    }
}
