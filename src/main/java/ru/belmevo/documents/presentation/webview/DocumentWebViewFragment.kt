/*
 * Shows a page by its url in a web view, with the toolbar title and subtitle taken from the
 * navigation arguments. restoreState fills the toolbar and wires back to the activity. It also
 * installs a chrome client that writes each page title it receives into viewModel.title, and then
 * loads the url. setupViews observes viewModel.title, so titles flow from the web view through the
 * view model to the toolbar. A title argument that is null or empty lets the page title replace
 * it.
 */
package ru.belmevo.documents.presentation.webview

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.navigation.fragment.navArgs
import app.settings.DeepLinkConfig
import appconfig.AppSettings
import by.kirich1409.viewbindingdelegate.viewBinding
import document.webview.DocumentWebViewFragmentArgs
import document.webview.DocumentWebViewModel
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.documents.databinding.FragmentDocumentWebViewBinding

/**
 * A document's page by its url (belmevo://documents/webView?url=...&title=...&subtitle=...): the toolbar shows the
 * title and subtitle given, or the page's own title when none is given; back leaves the screen.
 */
class DocumentWebViewFragment : BaseFragment(R.layout.fragment_document_web_view) {

    val binding by viewBinding(FragmentDocumentWebViewBinding::bind)

    val viewModel by appViewModels<DocumentWebViewModel>()

    private val navArgs by navArgs<DocumentWebViewFragmentArgs>()

    @Inject
    lateinit var appInfoRepository: AppSettings

    @Inject
    lateinit var coreConfig: DeepLinkConfig

    /**
     * Nothing is loaded here; the url is loaded from restoreState.
     */
    override fun onViewReady() = Unit

    override fun restoreState(savedState: Bundle?) {
        with(binding) {
            toolbar.title = navArgs.title
            toolbar.subtitle = navArgs.subtitle
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            // The chrome client is set before loadUrl so that the first title the page reports is
            // already caught.
            webView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String?) {
                    // Null titles are dropped, so the last non-null title stays in the view model.
                    title?.let { viewModel.title.value = it }
                }
            }
            webView.loadUrl(navArgs.url)
        }
    }

    override fun setupViews() {
        navigate(viewModel)
        // A given title wins over page titles. For example, with title "Terms" the observer
        // changes nothing, while with an empty title the toolbar shows the page's own title.
        observe(viewModel.title) { title ->
            if (navArgs.title.isNullOrEmpty()) binding.toolbar.title = title
        }
    }
}
