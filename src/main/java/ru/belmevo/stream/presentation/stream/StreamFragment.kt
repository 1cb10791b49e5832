/*
 * Shows a live stream's web player in a WebView. It first loads the stream by id through the view
 * model, then loads the stream URL once the state succeeds. The page calls back through
 * NativeBridge to add products to the cart, track events, copy text and share. Each timer event
 * from the view model reads the page's current time, rewinds to seekPosition when that is well
 * ahead of playbackPosition, and requests the next event. Navigation is limited to listed URL
 * prefixes and one host. When the renderer is lost, the stream is opened again at
 * playbackPosition.
 */
package ru.belmevo.stream.presentation.stream

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.SignInResult
import app.result.Result2 as Result
import app.theme.copyToClipboard
import app.theme.getColorFromAttr
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment.Companion.getLoadableProgressDialog
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonui.presentation.views.SafeWebView
import ru.belmevo.stream.databinding.FragmentStreamBinding
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewPlugin
import screen.tracking.ScreenInfo
import streams.GetStreamByIdUseCase
import stream2.StreamOutDestinations
import streamplayer.RewindCallback
import stream2.ShareUrlTask
import stream2.StreamFragmentArgs
import stream2.StreamTimeCallback
import stream2.StreamViewModel
import ui.events.ShareEventHandler
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * [StreamFragment] для вебовского плеера стрима
 */
class StreamFragment :
    BaseFragment(R.layout.fragment_stream),
    CommonWebViewPlugin.PluginHost {
    /**
     * Lazy, so navArgs is read on first use rather than when the fragment is constructed.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            screenName = "LiveStream",
            deepLink = "shopapp://stream/${navArgs.streamId}"
        )
    }

    /**
     * Last known player time in seconds. It is never assigned in this class. It is compared with
     * seekPosition in the messages observer and passed to navigateToStream when the renderer is
     * lost. Its starting value of 0 blocks any rewind, because the rewind needs a value above 0.
     */
    var playbackPosition: Int = 0
    /**
     * Time to rewind to. It is set from navArgs.currentTime in onViewReady and from
     * playbackPosition in onPause.
     */
    private var seekPosition: Int = 0
    /**
     * Becomes true once a rewind script has been sent. While it is true, onViewReady cannot
     * overwrite seekPosition. onPause clears it.
     */
    private var rewinding: Boolean = false

    @Inject
    lateinit var outDestinations: StreamOutDestinations

    @Inject
    lateinit var signInResult: SignInResult

    override val isNestedFragment = true

    /**
     * Matched with startsWith against the full URL in shouldHandleUrl, so each entry must include
     * the scheme and the trailing slash.
     */
    private val allowedUrlPrefixes = listOf(
        "https://streamerce.org/api/",
        "https://accounts.google.com/",
        "https://accounts.youtube.com/",
        "https://oauth.vk.com/",
        "https://login.vk.com/",
    )

    /**
     * JavascriptInterface methods run on a WebView background thread, so view-model calls are
     * posted to the UI thread. If the fragment has no activity, the runnable is dropped.
     */
    fun runOnFragmentUi(runnable: Runnable) {
        activity?.runOnUiThread { runnable.run() }
    }

    /**
     * Registered as "NativeAndroid" in onSetupLayout. Every method ignores a null or blank
     * argument.
     */
    class NativeBridge(private val fragment: StreamFragment) {

        @JavascriptInterface
        fun addProductToCart(action: String?) {
            if (!action.isNullOrBlank()) {
                fragment.runOnFragmentUi { fragment.viewModel.addProductToCart(action) }
            }
        }

        @JavascriptInterface
        fun trackEvent(event: String?) {
            if (!event.isNullOrBlank()) {
                fragment.runOnFragmentUi { fragment.viewModel.trackAnalyticEvent(event) }
            }
        }

        /**
         * Unlike the other methods, this one runs on the bridge thread. requireContext throws
         * IllegalStateException when the fragment is not attached.
         */
        @JavascriptInterface
        fun copyToClipboard(text: String?) {
            if (!text.isNullOrBlank()) {
                fragment.requireContext().copyToClipboard(text)
            }
        }

        @JavascriptInterface
        fun share(link: String?) {
            if (!link.isNullOrBlank()) {
                // The post of ShareUrlTask goes through shareHelper.shareOnce. The same handler is
                // also added as a plugin in initPlugins.
                fragment.shareHelper.shareOnce {
                    fragment.runOnFragmentUi(ShareUrlTask(fragment, link))
                }
            }
        }
    }

    /**
     * A plain WebViewClient with no overrides, installed in onDestroyView in place of the custom
     * client.
     */
    class ResetWebViewClient : WebViewClient()

    private val shareHelper = ShareEventHandler()

    override fun getBaseFontFamily(): String = ""

    /**
     * The web view plugin is added before the base plugins and the share handler after them.
     */
    override fun initPlugins() {
        addPlugin(webViewPlugin)
        super.initPlugins()
        addPlugin(shareHelper)
    }

    /**
     * Uses the same host offset that onSetupLayout applies as bottom padding when no keyboard is
     * shown.
     */
    override fun getMenuMarginBottom(): Int? = getHostOffset()

    private val binding: FragmentStreamBinding by viewBinding(FragmentStreamBinding::bind)
    internal val viewModel: StreamViewModel by appViewModels()
    private val navArgs by navArgs<StreamFragmentArgs>()
    /**
     * Created on first use, which is initPlugins.
     */
    private val webViewPlugin by lazy {
        CommonWebViewPlugin(this, viewModelFactory, false, this)
    }

    override fun getWebView(): SafeWebView = binding.webView

    override fun getWebViewClient(): CommonWebViewClient =
        object : CommonWebViewClient(false) {

            override fun shouldHandleUrl(uri: Uri, url: String): HandleResult {
                return if (allowedUrlPrefixes.any { prefix -> url.startsWith(prefix) }) {
                    webViewPlugin.loadUrlWithHeaders(url)
                    HandleResult.HANDLE_TRUE
                } else if (uri.scheme == "https" && uri.host == "live.shop.example") {
                    webViewPlugin.loadUrlWithHeaders("$url?webview&unmute")
                    HandleResult.HANDLE_TRUE
                } else {
                    HandleResult.NOT_HANDLED
                }
            }

            // Returning true reports the lost renderer as handled; returning false lets the system
            // kill the app. Both branches reopen the stream at playbackPosition. In both cases the
            // dead view is first removed from the flipper and destroyed.
            override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                // didCrash() is false when the system killed the renderer, for example to reclaim
                // memory, rather than the renderer crashing.
                if (!detail.didCrash()) {
                    binding.webView.also(binding.stateViewFlipper::removeView).webView?.destroy()
                    viewModel.navigateToStream(navArgs.streamId, navArgs.stream, playbackPosition)
                } else {
                    binding.webView.also(binding.stateViewFlipper::removeView).webView?.destroy()
                    viewModel.navigateToStream(navArgs.streamId, navArgs.stream, playbackPosition)
                }
                return true
            }
        }

    override fun setStateFromResult(result: Result<*>) {
        // A black background frames the player on success. Any other state uses the theme's
        // colorSurface.
        binding.stateViewFlipper.showResult(result, false)
        binding.root.setBackgroundColor(
            if (result is Result.Success) Color.BLACK else requireContext().getColorFromAttr(R.attr.colorSurface)
        )
    }

    /**
     * Calls to open a URI in the browser have no effect in this screen.
     */
    override fun openInBrowser(uri: Uri) = Unit

    override fun onViewReady() {
        subscribeToEvents()
        viewModel.analyticViewModel.resetAppearTracking()
        // For example, a currentTime of 42 sets seekPosition to 42. A currentTime of 10 or less
        // leaves it unchanged.
        if (!rewinding && navArgs.currentTime.toInt() > 10) {
            seekPosition = navArgs.currentTime.toInt()
        }
    }

    override fun getScrollYByPage(pageUrl: String?): Int? = null

    /**
     * Loads the stream by id into stateLiveData. The retry handler calls it again when the WebView
     * has no URL yet.
     */
    private fun subscribeToEvents() {
        with(viewModel) {
            launchLoadData(
                stateLiveData,
                getStreamByIdUseCase.executeFlow(
                    GetStreamByIdUseCase.Params(
                        id = navArgs.streamId
                    ),
                    null
                )
            )
        }
    }

    override fun onDestroyView() {
        // Stops loading, clears the cache including disk files, and destroys the inner WebView
        // before the base class releases the view. The custom client is then replaced with
        // ResetWebViewClient.
        binding.webView.webView?.apply {
            stopLoading()
            clearCache(true)
            destroy()
        }
        binding.webView.webViewClient = ResetWebViewClient()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        rewinding = false
        // Saves the current time as the seek target. If the view is created again, onViewReady may
        // replace it with navArgs.currentTime when that exceeds 10.
        seekPosition = playbackPosition
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        // Starts the timer loop that the messages observer keeps going.
        viewModel.requestEventToUpdateTimer()
        observeLiveData(viewModel.state) { streamResult ->
            if (streamResult !is Result.Success) setStateFromResult(streamResult)
            when (streamResult) {
                is Result.Success -> {
                    val stream = streamResult.value
                    binding.badgeView.isVisible = stream.isActive
                    webViewPlugin.loadUrlWithHeaders("${stream.streamUrl}?webview&unmute")
                    viewModel.analyticViewModel.trackStreamViewEvent(stream)
                }
                else -> Unit
            }
        }
        // Results of adding a product to the cart through the bridge.
        observeLiveData(viewModel.pendingEvents) { streamResult ->
            when (streamResult) {
                is Result.Failure<*> -> showParsedErrorSnackbar(streamResult.error)
                is Result.Success<*> -> infoSnackbar(message = getString(R.string.add_to_cart_success))
                else -> Unit
            }
        }

        // Created once per binding. Its load state follows each navigation result.
        val streamsProgressDialog = getLoadableProgressDialog()

        observeLiveData(viewModel.navigation) { streamResult ->
            streamsProgressDialog.applyLoadState(streamResult)
            when (streamResult) {
                is Result.Failure -> showParsedErrorSnackbar(streamResult.error)
                is Result.Success -> {
                    infoSnackbar(
                        message = getString(R.string.stream_successfull_subscription),
                        offset = 5
                    )
                }
                else -> Unit
            }
        }
        // Each event queries the player's time and may rewind. For example, with seekPosition 120
        // and playbackPosition 30, the gap of 90 exceeds 10, so the player rewinds to 120. With
        // playbackPosition 0 nothing happens.
        observeLiveData(viewModel.messages) {
            with(binding.webView) {
                evaluateJavascript("streamerce.currentTime;", StreamTimeCallback(this@StreamFragment))
                if (seekPosition - playbackPosition > 10 && playbackPosition > 0) {
                    rewinding = true
                    evaluateJavascript("streamerce.rewind($seekPosition);", RewindCallback())
                }
                // Requests the next event. Without this call the loop stops after one tick.
                viewModel.requestEventToUpdateTimer()
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding.root) {
            fitInsetsWithPadding { _, insets, _ ->
                val initialInsets = insets.getInsets(Type.systemBars() or Type.ime())
                binding.toolbar.updatePadding(top = initialInsets.top)
                binding.stateViewFlipper.updatePadding(bottom = initialInsets.bottom)
                // Treats the bottom inset as the keyboard when the top and bottom insets together
                // exceed a quarter of the window. For example, with a height of 2000, 80 + 900 =
                // 980 exceeds 500, so the host is hidden and the padding is 0. Without the
                // keyboard, 80 + 48 = 128 does not exceed 500.
                val keyboardVisible = activity?.run {
                    val height = window.decorView.height
                    initialInsets.bottom + initialInsets.top > height * 0.25
                } ?: false
                screenHost?.setVisible(!keyboardVisible)
                view?.updatePadding(bottom = if (keyboardVisible) 0 else getHostOffset())
                // Returns only the left and right system-bar insets, because top and bottom were
                // applied as padding above.
                WindowInsetsCompat
                    .Builder()
                    .setInsets(
                        Type.systemBars(),
                        Insets.of(initialInsets.left, 0, initialInsets.right, 0)
                    )
                    .build()
            }
        }

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.webView.apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // On API 26 and above, the false argument keeps the renderer's important priority even
            // when the view is not visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) webView?.setRendererPriorityPolicy(
                WebView.RENDERER_PRIORITY_IMPORTANT,
                false
            )
            // удаляем из юзерагента "wv"
            settings.webSettings?.userAgentString = (settings.webSettings?.userAgentString ?: "").replace("wv", "")
            // Lets the stream start playing without a tap.
            settings.webSettings?.mediaPlaybackRequiresUserGesture = false
            addJavascriptInterface(
                NativeBridge(this@StreamFragment),
                "NativeAndroid"
            )
        }

        binding.stateViewFlipper.setRetryMethod {
            with(binding.webView) {
                // Refetches the stream when nothing has loaded yet. Otherwise it reloads the
                // current URL with headers.
                if (url == null) subscribeToEvents() else url?.let { webViewPlugin.loadUrlWithHeaders(it) }
            }
        }

        // After a successful sign-in, the stream that was waiting for it is subscribed to.
        setFragmentResultListener(
            "success_sign_in_request_code",
            signInResult.createSignInResultListener {
                with(this@StreamFragment) {
                    // Without a stream waiting for the sign-in, the subscription is skipped.
                    val streamId = viewModel.pendingStreamId ?: return@with

                    viewModel.subscribeToStream(streamId)
                }
            }
        )
    }
}
