/*
 * Shows the product documents passed in the fragment arguments as a list inside a parent tab
 * container. Once the view is ready, the argument list is written into a shared view model. The
 * fragment then observes the view model's documents to fill the adapter and toggle the empty
 * message, and forwards document events to a parent that can show them. Clicks go back to the view
 * model, and height changes are reported to the parent along with this tab's position.
 */
package ru.belmevo.catalog.presentation.product.information.documents

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import information.InformationBlockItem
import information.InformationBlockListener
import kz.belmevo.android.app.R
import app.product.ui.ProductContentView
import app.jalvirel.JalviRelViewModel
import ru.belmevo.catalog.data.model.ProductDocument
import ru.belmevo.catalog.databinding.FragmentProductTabDocumentsBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import app.theme.addSectionDecoration
import by.kirich1409.viewbindingdelegate.viewBinding

/*
 * ProductTabDocumentsFragment.kt
 * Presents documents of current product
 */

class ProductTabDocumentsFragment :
    BaseCatalogFragment(R.layout.fragment_product_tab_documents),
    InformationBlockItem {

    private val binding by viewBinding(FragmentProductTabDocumentsBinding::bind)

    private val viewModel by appViewModels<JalviRelViewModel>()

    /**
     * Must be assigned before onSetupLayout or onBindViewModel runs, otherwise the first access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var documentsAdapter: DocumentsTabAdapter

    /**
     * Read on first access only; a fragment created without ARG_DOCUMENTS_LIST throws
     * IllegalStateException when the view becomes ready.
     */
    private val documents: List<ProductDocument> by lazy {
        arguments?.getParcelableArrayList<ProductDocument>(ARG_DOCUMENTS_LIST)
            ?: throw IllegalStateException("documents not presented")
    }

    override fun onBecomeVisible() {
        // Swiping is enabled only when the parent implements the listener; otherwise nothing
        // happens.
        if (parentFragment is InformationBlockListener) {
            (parentFragment as InformationBlockListener).setPagerSwipeEnabled(true)
        }
    }

    override fun applyBottomPadding(bottom: Int, view: View) = Unit

    override fun onViewReady() {
        viewModel.documentsData.value = documents
    }

    override val isPluginsEnabled = false

    override fun onBindViewModel() {
        navigate(viewModel)

        observeLiveData(viewModel.documents) {
            documentsAdapter.submitList(it)
            // The empty message shows only when the submitted list has zero items and hides again
            // once any item arrives.
            binding.textViewEmptyListMessage.isVisible = it.isEmpty()
        }

        observeLiveData(viewModel.documentEvents) {
            (parentFragment as? ProductContentView)?.showDocument(it)
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.tag = TAG

            documentsAdapter.onItemClick = {
                viewModel.onDocumentClick(it)
            }

            recyclerViewDocuments.run {
                addSectionDecoration(
                    spacingResId = R.dimen.product_document_row_space
                )
                adapter = documentsAdapter
            }

            root.onHeightChangeListener = {
                (parentFragment as? InformationBlockListener)?.let { listener ->
                    // Position of this tab among the parent's fragments, falling back to the first one
                    var targetPosition = parentFragmentManager.fragments.indexOf(this@ProductTabDocumentsFragment)
                    targetPosition = if (targetPosition != -1) targetPosition else 0
                    listener.onTabHeightChanged(targetPosition, false)
                }
            }
        }
    }

    companion object {

        const val ARG_DOCUMENTS_LIST = "documents_args"

        const val TAG = "ProductTabDocumentsFragment"
    }
}
