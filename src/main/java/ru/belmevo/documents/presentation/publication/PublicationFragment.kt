/*
 * Shows one news publication. The view model fetches it by URL or id, and on success the fragment
 * adds a share item to the toolbar, hands the HTML body to the web view plugin and records
 * analytics. Scroll positions are kept per URL in the view model and decide whether the app bar is
 * expanded. A custom web view client chooses which tapped links stay in the web view, and back
 * steps through web view history before leaving. The companion's deep link identifies the screen
 * for analytics and sharing.
 */
package ru.belmevo.documents.presentation.publication

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import visibility.VisibilityListener as RegisterAnalyticScreenHelper
import app.document2.Publication
import app.publication.PublicationFragmentArgs
import app.publication.PublicationFragmentChromeClient
import app.publication.PublicationViewModel
import app.result.Result2 as Result
import app.settings.DeepLinkConfig as Configuration
import javax.inject.Inject
import kz.belmevo.android.app.R
import screen.tracking.ScreenInfo
import ui.events.ShareEventHandler as ShareEventsLifecycleHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.presentation.views.SafeWebView
import ru.belmevo.documents.databinding.FragmentPublicationBinding
import ru.belmevo.documents.presentation.document.DocumentFragment
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewPlugin

class PublicationFragment :
    BaseFragment(R.layout.fragment_publication),
    CommonWebViewPlugin.PluginHost {

    companion object {
        fun buildDeepLink(fragment: PublicationFragment): String {
            val baseUrl = "belmevo://"
            val pageType = "news"
            val deepLink = when {
                !fragment.navArgs.publicationUrl.isNullOrEmpty() -> "belmevo:/${fragment.navArgs.publicationUrl}"
                !fragment.navArgs.publicationId.isNullOrEmpty() -> "$baseUrl$pageType/${fragment.navArgs.publicationId}"
                else -> "${baseUrl}promo"
            }
            return deepLink
        }
    }

    private val binding by viewBinding(FragmentPublicationBinding::bind)

    private val navArgs by navArgs<PublicationFragmentArgs>()

    override fun getBaseFontFamily(): String = ""
    override val isPluginsEnabled: Boolean = false

    /**
     * Lazy, so navArgs, which buildDeepLink reads, is only touched after the fragment has its
     * arguments.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            screenName = "News",
            deepLink = buildDeepLink(this),
        )
    }

    internal val viewModel by appViewModels<PublicationViewModel>()

    /** The scroll of the page to restore once a full-screen video closes (PublicationFragmentChromeClient). */
    var pendingScrollValue: Int? = null

    internal val shareEventsLifecycleHelper = ShareEventsLifecycleHelper()

    /**
     * Built on first use rather than at construction, with this fragment passed in as its
     * PluginHost.
     */
    private val webViewPlugin by lazy {
        CommonWebViewPlugin(
            this,
            viewModelFactory,
            true,
            this,
        )
    }

    @Inject
    lateinit var coreConfig: Configuration

    @Inject
    lateinit var analyticScreenHelper: RegisterAnalyticScreenHelper

    override fun applyBottomPadding(paddingDimen: Int, view: View) = Unit

    /**
     * Registration order is the web view plugin, then whatever the base class adds, then the share
     * helper.
     */
    override fun initPlugins() {
        addPlugin(webViewPlugin)
        super.initPlugins()
        addPlugin(shareEventsLifecycleHelper)
    }

    /**
     * Both nav arguments go to the view model, and the result comes back through state, observed
     * in onBindViewModel.
     */
    override fun onViewReady() {
        viewModel.getPublication(
            publicationUrl = navArgs.publicationUrl,
            publicationId = navArgs.publicationId,
        )
        viewModel.setCurrentUrl()
    }

    override fun onBindViewModel() {
        viewModel.run {
            navigate(viewModel = this)
            observeLiveData(state) { result: Result<Publication> ->
                val isSuccess = result is Result.Success
                // Only loading and failure reach the state flipper from this observer. A success
                // is not forwarded to it here.
                if (!isSuccess) {
                    binding.stateViewFlipper.showResult(result, false)
                }
                when (result) {
                    is Result.Loading -> Unit
                    is Result.Failure -> Unit
                    is Result.Success -> {
                        val publication = result.value
                        with(binding.toolbar) {
                            // Cleared first so that repeated successes do not stack share items.
                            // The item is added only when sharingUrl has non-blank text.
                            menu.clear()
                            if (!publication.sharingUrl.isNullOrBlank()) {
                                inflateMenu(R.menu.share)
                                menu.findItem(R.id.share)
                                    .setOnMenuItemClickListener {
                                        PublicationShareAction(this@PublicationFragment, publication).invoke()
                                        true
                                    }
                            }
                        }
                        with(webViewPlugin) {
                            // A null body is loaded as an empty string, labelled with a string
                            // built from the publication id.
                            loadContent(
                                "publicationId ${publication.id}",
                                publication.body.orEmpty()
                            )
                        }
                        with(viewModel) {
                            analyticViewModel.trackNewsPageVisit(publication)
                            // The service name is requested only once per screen
                            if (state2.value?.valueOrNull() == null) {
                                getServiceName(publication.url)
                            }
                        }
                    }
                }
            }
            observeLiveData(state2) { result: Result<String> ->
                when (result) {
                    is Result.Success -> {
                        // An empty service name reports nothing. A failure reports the unmodified
                        // screenInfo, so pageType is set only when a name arrived.
                        if (result.value.isNotEmpty()) {
                            analyticScreenHelper.onHidden(screenInfo.copy(pageType = result.value))
                        }
                    }
                    is Result.Loading -> Unit
                    is Result.Failure -> analyticScreenHelper.onHidden(screenInfo)
                    else -> Unit
                }
            }
        }
    }

    override fun onSetupLayout(fragmentState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Each scroll stores scrollY under the current URL. The app bar is expanded while
            // scrollY is above 0 and collapses at the top.
            webView.onWebViewScrollChangeListener = { _: WebView, _: Int, scrollY: Int, _: Int, _: Int ->
                viewModel.scrollPositionsByUrl[binding.webView.url] = scrollY
                val needShowAppbar = scrollY > 0
                appBarLayout.setExpanded(needShowAppbar, true)
            }
            // Restores the app bar from the saved position. A URL that is null or was never
            // scrolled counts as 0, so the bar starts collapsed.
            val needShowAppbar: Boolean =
                viewModel.scrollPositionsByUrl.getOrDefault(binding.webView.url, 0) > 0
            appBarLayout.setExpanded(needShowAppbar, true)
            webView.webChromeClient =
                PublicationFragmentChromeClient(this@PublicationFragment, binding, requireActivity())
            stateViewFlipper.setRetryMethod {
                // With no URL in the web view, the publication is requested again. Otherwise the
                // current page is reloaded with headers.
                if (binding.webView.url == null) {
                    viewModel.getPublication(
                        publicationUrl = navArgs.publicationUrl,
                        publicationId = navArgs.publicationId,
                    )
                } else {
                    binding.webView.url?.let { webViewPlugin.loadUrlWithHeaders(it) }
                }
            }
        }
    }

    override fun setStateFromResult(result: Result<*>) {
        with(binding.stateViewFlipper) {
            showResult(result, false)
        }
    }

    override fun openInBrowser(url: Uri) {
        viewModel.analyticViewModel.trackExternalLinkClickEvent(url)
    }

    override fun getMenuMarginBottom(): Int? = getHostOffset()

    override fun getWebView(): SafeWebView = binding.webView

    /**
     * A URL that was never scrolled returns 0.
     */
    override fun getScrollYByPage(url: String?): Int = viewModel.scrollPositionsByUrl.getOrDefault(url, 0)

    override fun getWebViewClient(): CommonWebViewClient =
        object : CommonWebViewClient(true) {
            override fun shouldHandleUrl(uri: Uri, url: String): HandleResult {
                val containFilters = coreConfig.getDomains()
                if (containFilters.any { uri.host?.contains(it) == true } or (uri.host == null)) {
                    // A link to the news page that is already open closes the screen
                    val pathParts = url.split("/")
                    val pageType = pathParts.getOrNull(3)
                    val contentId = pathParts.getOrNull(4)
                    return if (pathParts.isNotEmpty() && pageType == "news" && contentId == viewModel.currentUrl) {
                        viewModel.navigateBack()
                        HandleResult.HANDLE_TRUE
                    } else {
                        HandleResult.NOT_HANDLED
                    }
                } else {
                    return if (DocumentFragment.webViewHosts.any { uri.host?.contains(it) == true }) {
                        webViewPlugin.loadUrlWithHeaders(url)
                        HandleResult.HANDLE_TRUE
                    } else {
                        HandleResult.NOT_HANDLED
                    }
                }
            }
        }

    val isWebViewEnabled: Boolean = true

    private var backPressedDispatcher: OnBackPressedCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start and tied to this fragment's lifecycle. Back first walks web view
        // history and only then leaves the screen.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    viewModel.navigateBack()
                }
            }
        }
        backPressedDispatcher = callback
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onDestroyView() {
        // Drops the chrome client, which was built with this view's binding, before the base class
        // tears the view down.
        binding.webView.webChromeClient = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // The reference kept in onAttach lets the callback be removed explicitly here.
        backPressedDispatcher?.remove()
    }
}
