/*
 * Shows the web page in a WebView and ties it to the view model, the navigation and the state
 * flipper. The view model's url emission picks what to show: a captured auth redirect once the
 * user is signed in, otherwise the WebView state saved in onPause, otherwise the endpoint. Pages
 * load through the WebView plugin, with a token header unless remote config selects the old URL.
 * The redirect callback handles app deep links and captures the auth redirect for the next url
 * emission. The page's scripts call back through two JavaScript interfaces to switch states, track
 * screens and download photos.
 */
package ru.belmevo.bribelia.presentation.bribelia

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.auth.AppInfoProvider
import app.deeplink2.ScreenFactory
import app.di.trainings.RequiredJsObjectsChromeClient
import app.media.metadata.InstanceHolder
import app.result.Result2
import appconfig.AppSettings
import bribelia.web.BribeliaFragmentArgs
import bribelia.web.BribeliaViewModel
import bribelia.web.BribeliaWebInterface
import bribelia.web.BribeliaWebViewClient
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.bribelia.data.remoteconfig.BribeliaRemoteConfigManager
import ru.belmevo.bribelia.databinding.FragmentBribeliaBinding
import ru.belmevo.bribelia.managers.MediaDownloadManager
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.setMargins
import ru.belmevo.commonui.presentation.views.SafeWebView
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient.HandleResult.HANDLE_FALSE
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient.HandleResult.HANDLE_TRUE
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient.HandleResult.NOT_HANDLED
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewPlugin
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import utils.tokenHeaderValue

class BribeliaFragment : BaseFragment(R.layout.fragment_bribelia), CommonWebViewPlugin.PluginHost {

    val isTopLevel = true

    private val binding by viewBinding(FragmentBribeliaBinding::bind)

    private val viewModel by appViewModels<BribeliaViewModel>()

    private val navArgs by navArgs<BribeliaFragmentArgs>()

    override val screenInfo by lazy {
        ScreenInfo(pageType = "Bribelia", deepLink = "belmevo://bribelia")
    }
    /**
     * Created lazily on first use, whether from initPlugins or loadUrl, and used for every page
     * load so the same plugin instance receives the headers.
     */
    private val webViewPlugin: CommonWebViewPlugin by lazy {
        CommonWebViewPlugin(this, viewModelFactory, useAppFont = false, host = this)
    }

    /**
     * Replaced on every downloadImageList call; a denied permission leaves it unrun, and a later
     * grant runs only the latest action.
     */
    private var writeStorageGrantedAction: () -> Unit = {}
    /**
     * Registered in a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isAllowed ->
        if (isAllowed) writeStorageGrantedAction()
    }

    @Inject
    lateinit var innerDeepLinkNavigationManager: ScreenFactory

    @Inject
    lateinit var authorizedManager: AppInfoProvider

    @Inject
    lateinit var mediaDownloadManager: MediaDownloadManager

    @Inject
    lateinit var appInfoRepository: AppSettings

    @Inject
    lateinit var bribeliaRemoteConfigManager: BribeliaRemoteConfigManager

    /**
     * Filled only in onPause on API 24 and above; while it is non-null, a url emission restores
     * this state instead of loading the endpoint.
     */
    private var savedState: Bundle? = null

    /**
     * Set by the first bribelia_auth deep link and cleared after every url emission, so a captured
     * redirect is used at most once.
     */
    private var pendingRedirectUri: String? = null

    /**
     * Adds the inset to the button's current bottom margin: a margin of 16 and padding of 56 give
     * 72.
     */
    override fun applyBottomPadding(bottomPadding: Int, view: View) = with(binding) {
        buttonDebug.setMargins(
            bottom = buttonDebug.run { (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0 } + bottomPadding
        )
    }

    override fun onViewReady() {
        with(viewModel) {
            // Builds the starting address from the navigation path; the debug flag loads into
            // mutableDebugState, which debugState observes below.
            mutableUrl.value = buildUrl(navArgs.path)
            launchLoadData(mutableDebugState, isDebugButtonEnabledUseCase.executeFlow(InstanceHolder, null))
        }
    }

    fun isFullScreen(): Boolean = false

    fun getBottomOffset(): Int? = getMenuMarginBottom()

    override fun getWebView(): SafeWebView = binding.webView

    override fun onBindViewModel() {
        with(viewModel) {
            this@BribeliaFragment.navigate(this)
            // The order of checks matters: with a pending redirect and a signed-in user, the
            // redirect wins over saved state. With a pending redirect but no sign-in, the saved
            // state or endpoint loads and the redirect is still dropped.
            observeLiveData(url) { bribeliaEndpoint ->
                if (pendingRedirectUri != null && authorizedManager.isSignedIn()) {
                    loadUrl(pendingRedirectUri!!)
                } else if (savedState != null) {
                    binding.webView.restoreState(savedState!!)
                } else {
                    loadUrl(url = bribeliaEndpoint)
                }

                pendingRedirectUri = null
            }
            // Reloads the page currently in the WebView and falls back to the emitted URL only
            // when nothing has loaded yet.
            observeLiveData(urlEvent) { defaultUrl ->
                showLoadingState()
                loadUrl(url = binding.webView.url ?: defaultUrl)
            }
            observeLiveData(closeEvent) {
                setStateError()
            }
            // Only a success changes the debug button; failure and loading leave its visibility as
            // it was.
            observeLiveData(debugState) { result ->
                when (result) {
                    is Result2.Failure -> Unit
                    is Result2.Loading -> Unit
                    is Result2.Success -> {
                        binding.buttonDebug.isVisible = result.value
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { handleBackPressed() }
            buttonDebug.setOnClickListener { viewModel.setupDebugScreen() }
            // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
            activity?.onBackPressedDispatcher
                ?.addCallback(viewLifecycleOwner) { handleBackPressed() }
            stateViewFlipper.setRetryMethod {
                showLoadingState()
                viewModel.onRepeatClick(navArgs.path)
            }
            with(webView) {
                // The data state is shown only through this callback or the page's onReady, not
                // when loading finishes.
                webChromeClient = RequiredJsObjectsChromeClient(listOf("mobileApi")) {
                    showDataState()
                }
                // These two names are the objects the page's scripts call; renaming either breaks
                // the page's calls.
                addJavascriptInterface(BribeliaWebInterface(fragment = this@BribeliaFragment), "MobileClient")
                addJavascriptInterface(
                    BribeliaJsInterface(fragment = this@BribeliaFragment),
                    "AndroidNativeWebInterface"
                )
            }
        }
    }

    override fun getBaseFontFamily(): String = ""

    override fun getWebViewClient(): CommonWebViewClient {
        return BribeliaWebViewClient(
            webView = binding.webView,
            onRedirect = { url ->
                with(viewModel) {
                    when {
                        url == "belmevo://main" -> {
                            navigateBack()
                            HANDLE_TRUE
                        }
                        // The trailing slash means only paths under the endpoint match; the bare
                        // endpoint address falls to the last branch and returns NOT_HANDLED.
                        url.startsWith("${endpointRepository.getBribeliaUrl()}/") -> HANDLE_FALSE

                        url.startsWith("belmevo://") -> {
                            val command = innerDeepLinkNavigationManager.create(url)
                            // Other app deep links, and auth links that yield no command, return
                            // NOT_HANDLED.
                            if (url.startsWith("belmevo://bribelia_auth") && command != null) {
                                if (pendingRedirectUri == null) {
                                    pendingRedirectUri = Uri.parse(url.replace("&", "%26"))
                                        .getQueryParameter("redirectUri")

                                    // When isSignedIn() is true, the app does not navigate. The
                                    // captured redirect is loaded directly on the next url
                                    // emission instead.
                                    if (!authorizedManager.isSignedIn()) navigate(command)
                                }

                                // A repeated auth link while a redirect is pending is still
                                // consumed, but neither replaces the captured value nor navigates.
                                HANDLE_TRUE
                            } else NOT_HANDLED
                        }
                        else -> NOT_HANDLED
                    }
                }
            },
            appInfoRepository = appInfoRepository,
            getAccessToken = viewModel::getAccessToken,
            onWebViewFailedLoading = ::setStateError,
            getHostOffset = { getMenuMarginBottom() ?: 0 },
            configManager = bribeliaRemoteConfigManager
        )
    }

    override fun initPlugins() {
        addPlugin(plugin = webViewPlugin)
        super.initPlugins()
    }

    /**
     * Requests to open a link in an external browser are ignored.
     */
    override fun openInBrowser(uri: Uri) = Unit

    override fun getScrollYByPage(screenName: String?): Int? = null

    /**
     * Only failures reach the flipper; success and loading are ignored because the data state
     * comes from the page itself.
     */
    override fun setStateFromResult(result: Result2<*>) = with(binding) {
        when (result) {
            is Result2.Failure -> stateViewFlipper.showResult(result, false)
            else -> Unit
        }
    }

    private fun showLoadingState() {
        binding.stateViewFlipper.showResult(Result2.loading(Unit), false)
    }

    private fun showDataState() {
        // Page and chrome-client callbacks can arrive after the view is destroyed, when the
        // binding can no longer be read.
        if (view != null) {
            binding.stateViewFlipper.showResult(Result2.success(Unit), false)
        }
    }

    private fun setStateError() {
        binding.stateViewFlipper.showResult(Result2.failure<Unit>(Exception("WebView error")), false)
    }

    private fun loadUrl(url: String) {
        val headers = mutableMapOf<String, String>()

        // With the old URL configured, the page loads with an empty header map and no token.
        if (!bribeliaRemoteConfigManager.getConfiguration().useOldBribeliaUrl) {
            headers["mobile-token"] = tokenHeaderValue(viewModel.getAccessToken())
        }

        webViewPlugin.loadUrlWithHeaders(url, headers)
    }

    private fun handleBackPressed() = with(binding) {
        // History is walked only while the page is shown; in the loading or error state, back
        // leaves the screen.
        if (stateViewFlipper.state == StateViewFlipper.State.DATA && webView.canGoBack()) {
            webView.goBack()
        } else {
            viewModel.navigateBack()
        }
    }

    override fun onPause() {
        // Below API 24 nothing is saved, so returning to the screen reloads the endpoint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            savedState = bundleOf().also {
                binding.webView.saveState(it)
            }
        }

        super.onPause()
    }

    /** The page's scripts are ready (MobileClient.onReady). */
    fun onReady() = showDataState()

    /** The page reports an error (MobileClient.onError): the error state with its retry. */
    fun onError(jsonError: String) {
        if (view != null) setStateError()
    }

    /** The page's screen view (MobileClient.screenView). */
    fun onScreenViewEvent(jsonObject: String) = viewModel.trackScreenView(screenInfo, jsonObject)

    /** Downloads the page's photos (AndroidNativeWebInterface.setPhotos), after the storage permission where one is needed. */
    fun downloadImageList(images: List<String>) {
        // JavaScript interface calls run off the main thread, so the work is posted to the UI
        // thread; without an activity, nothing is downloaded.
        activity?.runOnUiThread {
            writeStorageGrantedAction = ImageDownloadAction(images, this)
            // From API 29 the download runs at once with no permission; on older versions it runs
            // only after WRITE_EXTERNAL_STORAGE is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                writeStorageGrantedAction()
            } else {
                storagePermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }
}
