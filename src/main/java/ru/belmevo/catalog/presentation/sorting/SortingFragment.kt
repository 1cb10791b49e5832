package ru.belmevo.catalog.presentation.sorting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import bundles.BundleFactory
import databinding.FragmentSortingBottomSheetBinding
import kz.belmevo.android.app.R
import navargs.NavArgsLazy
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.presentation.base.BaseCatalogBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import sorting.SortingFragmentArgs
import sorting.SortingViewModel
import viewbinding.DialogViewBindings

class SortingFragment : BaseCatalogBottomSheetDialogFragment(R.layout.fragment_sorting_bottom_sheet) {

    private val binding: FragmentSortingBottomSheetBinding by DialogViewBindings.create(this) { fragment: BaseBottomSheetDialogFragment ->
        val view: View? = fragment.requireView()
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root view must itself be the RecyclerView, or this cast throws.
        FragmentSortingBottomSheetBinding(view as RecyclerView)
    }

    private val viewModel: SortingViewModel by createViewModelLazy(
        SortingViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private val navArgs: SortingFragmentArgs by NavArgsLazy(SortingFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Must be injected before onSetupLayout, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sortAdapter: SortAdapter

    override fun setupViews() = Unit

    override fun onBindViewModel() {
        viewModel.run {
            observeBaseViewModel(this)
            // Each emitted selection becomes a fragment result under these keys, then the sheet
            // closes. The receiver must listen with the same request key.
            observe(facetItems) { selectedSort: FacetItem ->
                setFragmentResult(
                    "product_list_sort_request_key",
                    BundleFactory.create(Pair("selected_sort", selectedSort))
                )
                navigateBack()
            }
        }
    }

    override fun onSetupLayout(bundle: Bundle?) {
        binding.recycler.run {
            adapter = sortAdapter
        }
        sortAdapter.run {
            // Assigned before any holder exists, since holders copy the callback at creation.
            onItemClick = viewModel::selectSort
            // Copies the sort list from the arguments into a List for submitList.
            submitList(navArgs.sortList.toList())
        }
    }
}
