/*
 * Bottom-sheet dialog that lists sort options passed in navigation arguments and reports the
 * picked one back to the calling screen. setupWithBundle attaches the injected adapter, routes its
 * clicks to the view model's selectSort and submits the argument list. setupObservers watches
 * facetItems, and for each emitted item it posts a fragment result and navigates back. sortAdapter
 * must be assigned before setupWithBundle runs.
 */
package ru.belmevo.catalog.presentation.sorting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import databinding.FragmentSortingBottomSheetBinding
import kz.belmevo.android.app.R
import androidx.navigation.NavArgsLazy
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.presentation.base.BaseCatalogBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import sorting.SortingFragmentArgs
import sorting.SortingViewModel
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class SortingFragment : BaseCatalogBottomSheetDialogFragment(R.layout.fragment_sorting_bottom_sheet) {

    private val binding: FragmentSortingBottomSheetBinding by dialogViewBinding { fragment: BaseBottomSheetDialogFragment ->
        val view: View? = fragment.requireView()
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The root is cast to RecyclerView, so the layout's root must be the recycler itself or
        // this throws ClassCastException.
        FragmentSortingBottomSheetBinding(view as RecyclerView)
    }

    private val viewModel: SortingViewModel by createViewModelLazy(
        SortingViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private val navArgs: SortingFragmentArgs by NavArgsLazy(SortingFragmentArgs::class) {
        // Reading navArgs when no arguments were set fails here instead of falling back to
        // defaults.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Must be injected before setupWithBundle, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sortAdapter: SortAdapter

    override fun setupViews() = Unit

    override fun setupObservers() {
        viewModel.run {
            navigateTo()
            facetItems.observe { selectedSort: FacetItem ->
                setFragmentResult(
                    "product_list_sort_request_key",
                    bundleOf(Pair("selected_sort", selectedSort))
                )
                navigateBack()
            }
        }
    }

    override fun setupWithBundle(bundle: Bundle?) {
        binding.recycler.run {
            adapter = sortAdapter
        }
        sortAdapter.run {
            // Assigned before submitList so the holders created for the list get this callback.
            onItemClick = viewModel::selectSort
            submitList(navArgs.sortList.toList())
        }
    }
}
