package ru.belmevo.documents.presentation.document

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.document.DocumentFragmentArgs
import app.result.Result2
import by.kirich1409.viewbindingdelegate.viewBinding
import feature.documents.BaseDocumentViewModel
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.documents.databinding.FragmentDocumentBinding
import screen.tracking.ScreenInfo

/**
 * A legal or info document shown full screen: loaded by url when the arguments give one, else by
 * its id (DocumentViewModel.loadDocument); the toolbar shows its name and the web view its html.
 */
class DocumentFragment : BaseFragment(R.layout.fragment_document) {

    val binding by viewBinding(FragmentDocumentBinding::bind)

    val viewModel by appViewModels<DocumentViewModel>()

    private val navArgs by navArgs<DocumentFragmentArgs>()

    override val screenInfo: ScreenInfo
        get() = ScreenInfo("Document", BaseDocumentViewModel.sectionFor(navArgs.url))

    // The bottom menu stays shown when the arguments ask for it.
    override val isNestedFragment: Boolean
        get() = navArgs.showBottomMenu

    override fun onViewReady() {
        // Loaded once; a recreated view shows the result the view model kept.
        if (viewModel.result.value == null) viewModel.loadDocument(navArgs.url, navArgs.documentId)
    }

    override fun restoreState(savedState: Bundle?) {
        // Back steps through the web view's history first, then leaves the screen.
        binding.toolbar.setNavigationOnClickListener {
            if (binding.webView.canGoBack()) binding.webView.goBack() else viewModel.navigateBack()
        }
        binding.stateViewFlipper.setRetryMethod { viewModel.loadDocument(navArgs.url, navArgs.documentId) }
    }

    override fun setupViews() {
        navigate(viewModel)
        observe(viewModel.result) { result ->
            renderLoadableResult(binding.stateViewFlipper, result)
            if (result is Result2.Success) {
                binding.toolbar.title = result.value.name
                binding.webView.loadHtml(null, result.value.content)
            }
        }
    }

    companion object {
        /** Hosts whose links open inside the app's web view rather than in a browser. */
        val webViewHosts = listOf("shop.example", "store.example")
    }
}
