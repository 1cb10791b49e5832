/*
 * Shows the contacts document in a web view. onViewReady asks the view model to load it, and each
 * documentResult is first shown by the state view flipper; a success then passes the document's
 * content to the web view plugin. The fragment is the plugin's host and supplies the web view, its
 * client, the scroll position per page and the menu margin. The plugin must be added in
 * initPlugins before the documents arrive.
 */
package ru.belmevo.profile.presentation.contacts

import android.net.Uri
import android.os.Bundle
import analyticsevents.InfoBannerCallcenterClickEvent
import contacts.ContactsViewModel
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.presentation.views.SafeWebView
import ru.belmevo.profile.databinding.FragmentContactsBinding
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewPlugin
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ContactsFragment :
    BaseFragment(R.layout.fragment_contacts), CommonWebViewPlugin.PluginHost {

    private val viewModel by appViewModels<ContactsViewModel>()
    private val binding by viewBinding(FragmentContactsBinding::bind)

    override val screenInfo: ScreenInfo = ScreenInfo(screenName = "Contacts")

    /**
     * Lazy, so it is built on first use, from initPlugins or a loaded document, with this fragment
     * as its host.
     */
    private val webViewPlugin by lazy {
        CommonWebViewPlugin(this, viewModelFactory, true, this)
    }

    override fun initPlugins() {
        // Added before super.initPlugins() runs the base class's own plugin setup.
        addPlugin(webViewPlugin)
        super.initPlugins()
    }

    override fun getWebView(): SafeWebView = binding.webViewDocument

    override fun getMenuMarginBottom(): Int? = getHostOffset()

    override fun getWebViewClient(): CommonWebViewClient {
        return object : CommonWebViewClient(true) {
            /**
             * Tracking never changes the outcome: for "tel:123" the callcenter click event is
             * sent, then the base result is returned just as for any other URL.
             */
            override fun shouldHandleUrl(uri: Uri, url: String): CommonWebViewClient.HandleResult {
                // Phone links are tracked before the default handling
                if (url.startsWith("tel:")) {
                    viewModel.analyticViewModel.tracker.track(InfoBannerCallcenterClickEvent)
                }
                return super.shouldHandleUrl(uri, url)
            }
        }
    }

    override fun getScrollYByPage(page: String?): Int = viewModel.getScrollYByPage(page)

    override fun getBaseFontFamily(): String = ""

    override fun openInBrowser(uri: Uri) {
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        // Loading, failure and success all reach the flipper; only a success loads content, so a
        // failure leaves the page as it was.
        observe(viewModel.documentResult) { result ->
            binding.stateViewFlipper.showResult(result, false)
            when (result) {
                is Result.Success -> {
                    result.value.run {
                        // The tag is built from the document id, for example id 5 gives
                        // "documentId 5".
                        val tag = "documentId $id"
                        webViewPlugin.loadContent(tag, content)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        // Retry reruns the same loadData that onViewReady starts.
        binding.stateViewFlipper.setRetryMethod { viewModel.loadData() }
    }

    override fun onViewReady() = viewModel.loadData()

    override fun setStateFromResult(result: Result<*>) = binding.stateViewFlipper.showResult(result, false)
}
