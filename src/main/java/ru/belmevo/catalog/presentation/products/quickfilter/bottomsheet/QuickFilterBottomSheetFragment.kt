/*
 * Shows a bottom-sheet dialog for refining one facet group of the product list, either as a flat
 * list of values or, in group mode, as the whole group with range, input or shop controls.
 * Navigation arguments supply the facet group, position and guide list, which setupViews pushes
 * into QuickFilterViewModel. The view model's live data then drives the adapters, the reset menu
 * item and the apply button. On any dismissal the fragment detaches its search watcher and posts
 * the current subquery as a fragment result under REQUEST_KEY_SET_QUICK_FILTER.
 */
package ru.belmevo.catalog.presentation.products.quickfilter.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R
import quickfilter.QuickFilterBottomSheetFragmentArgs
import quickfilter.QuickFilterQueryWatcher
import quickfilter.QuickFilterViewModel
import app.result.Result2 as LoadResult
import ru.belmevo.catalog.data.model.FacetDisplayType
import app.binding4.FilterTipDialogBinding
import ru.belmevo.catalog.databinding.FragmentQuickFilterBottomSheetBinding
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.catalog.presentation.base.BaseCatalogBottomSheetDialogFragment
import ru.belmevo.catalog.presentation.filter.adapter.FilterGroupsAdapter
import ru.belmevo.catalog.presentation.filter.list.NestedFacetItemsAdapter
import app.theme.configureBottomSheet
import app.theme.createBottomSheetDialog
import app.theme.hideKeyboard
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import snackbar.ErrorSnackbarData

class QuickFilterBottomSheetFragment : BaseCatalogBottomSheetDialogFragment(
    R.layout.fragment_quick_filter_bottom_sheet
) {

    private val binding by viewBinding(FragmentQuickFilterBottomSheetBinding::bind)
    internal val viewModel by appViewModels<QuickFilterViewModel>()
    private val args by navArgs<QuickFilterBottomSheetFragmentArgs>()
    /**
     * Holds the group from the arguments; the toolbar, search visibility and isGroupMode keep
     * reading this value, while refreshed facets from metadata go only to the view model.
     */
    private val facetGroup by lazy { args.params.facetGroup }
    private val facetDisplayType by lazy { facetGroup.displayType }

    lateinit var filterAdapter: FilterGroupsAdapter
    lateinit var itemAdapter: NestedFacetItemsAdapter
    lateinit var catalogRemoteConfigManager: CatalogRemoteConfigManager

    private var searchTextWatcher: QuickFilterQueryWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyleQuickFilter)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).configureBottomSheet()
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Removes the watcher added in setupWithBundle so it no longer reacts to the edit text
        // once the sheet closes.
        searchTextWatcher?.let(binding.searchView.editText::removeTextChangedListener)
        // For range sliders this uses up any pending start or end value before the result is sent.
        if (facetDisplayType == FacetDisplayType.RANGE_SLIDER) scrollToSelectedGroup()
        // Prefers the view model's subquery and falls back to the subqueryReference of the last
        // successful products meta; the value is null if neither exists.
        setFragmentResult(REQUEST_KEY_SET_QUICK_FILTER, bundleOf(
            REQUEST_VALUE_SET_QUICK_FILTER to (viewModel.subquery
                ?: viewModel.productsMetaLiveData.value?.valueOrNull()?.subqueryReference)
        ))
        hideKeyboard()
        super.onDismiss(dialog)
    }

    override fun setupViews() {
        viewModel.selectFacetGroup(facetGroup, args.params.position, isGroupMode())
        viewModel.updateGuideFacetList(args.params.guideFacetList)
    }

    override fun setupObservers() {
        viewModel.navigateTo()
        val progressDialog = createLoadableProgressDialog()
        viewModel.metaLiveData.observe { result ->
            progressDialog.applyLoadState(result)
            when (result) {
                is LoadResult.Success -> {
                    val data = result.value
                    // Clearing the subquery after a successful load makes onDismiss fall back to
                    // the products meta reference.
                    viewModel.subquery = null
                    // Finds the refreshed facet with the same id; if the response lacks it,
                    // neither the selection nor the reset item is updated.
                    facetGroup.facetId.let { id ->
                        data.facets.firstOrNull { it.facetId == id }
                    }?.let {
                        viewModel.selectFacetGroup(it, data.count, isGroupMode())
                        binding.toolbar.menu.findItem(R.id.reset).isVisible =
                            it.subqueryWoFacetVals.isNotEmpty()
                    }
                }
                is LoadResult.Failure -> {
                    // Keep the error message above the apply button
                    val button = binding.buttonApply
                    // Offset is the button height plus its bottom margin, for example 48 + 16 = 64
                    // px; layout params without margins count as 0.
                    val bottomOffset = button.height +
                        ((button.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    showErrorSnackbar(ErrorSnackbarData(result.error.message, result.error.message), bottomOffset)
                }
                else -> Unit
            }
        }
        // Only one adapter is attached to the list, so each of these two observers ignores
        // emissions meant for the other mode.
        viewModel.selectedGroupLive.observe { if (isGroupMode()) filterAdapter.submitList(listOf(it)) }
        viewModel.filteredItems.observe { if (!isGroupMode()) itemAdapter.submitList(it) }
        // A count of 0 shows the empty-products text and disables the button; a count of 3 fills
        // the apply template with the plural string for 3.
        viewModel.selectedPositionLive.observe { count ->
            with(binding.buttonApply) {
                text = if (count > 0) getString(
                    R.string.filter_apply_template,
                    resources.getQuantityString(R.plurals.products, count, count)
                ) else getString(R.string.products_empty)
                isEnabled = count > 0
            }
        }
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        setupToolbar()
        if (!isGroupMode()) {
            setupItemAdapter()
        } else {
            setupGroupAdapter()
        }
        binding.buttonApply.setOnClickListener { applyFilter() }
        with(binding.searchView) {
            // Search is shown only for list facets other than availability, though the watcher is
            // attached in every mode.
            isVisible =
                facetDisplayType == FacetDisplayType.LIST && facetGroup.facetId != "availability"
            editText.hint = catalogRemoteConfigManager.getConfiguration().searchHint
            val watcher = QuickFilterQueryWatcher(this@QuickFilterBottomSheetFragment)
            editText.addTextChangedListener(watcher)
            searchTextWatcher = watcher
        }
    }

    private fun setupItemAdapter() {
        with(binding.recyclerView) {
            itemAdapter.onToggleClick = viewModel::onToggleSelect
            itemAdapter.onTipClick = ::showTipDialog
            adapter = itemAdapter
        }
    }

    private fun setupGroupAdapter() {
        with(binding.recyclerView) {
            filterAdapter.run {
                onInputChange = viewModel::onInputChange
                onRangeChange = viewModel::onRangeChange
                onStoresClick = viewModel::openValviNixFilter
                // The adapter's first callback argument is ignored; only the toggled item reaches
                // the view model.
                onToggleSelect = { _, facetItem ->
                    viewModel.onToggleSelect(facetItem)
                }
                onInputFocusChange = {
                    if (filterAdapter.isExpanded) scrollToSelectedGroup()
                }
                onTipClick = ::showTipDialog
                isEnabled = false
                isInputEnabled = true
            }
            adapter = filterAdapter
        }
    }

    private fun setupToolbar() {
        // The reset item starts visible only when the group has a non-empty subquery without its
        // values; later successful loads update it.
        val hasFiltered = facetGroup.subqueryWoFacetVals.isNotEmpty()
        binding.toolbar.menu.findItem(R.id.reset).run {
            isVisible = hasFiltered
            setOnMenuItemClickListener {
                viewModel.resetFilter(facetGroup)
                true
            }
        }
        binding.toolbar.title = facetGroup.caption
    }

    private fun applyFilter() {
        val meta = viewModel.metaLiveData.value?.valueOrNull()
        // Runs in viewModelScope so tracking is not tied to this fragment, which dismisses right
        // after; nothing is tracked without a successful meta.
        meta?.let { viewModel.viewModelScope.launch { viewModel.analyticViewModel.trackFilterApply(it) } }
        dismiss()
    }

    private fun showTipDialog(title: String, description: String) {
        // This local binding shadows the fragment's binding and belongs only to the tip dialog.
        val binding = FilterTipDialogBinding.inflate(LayoutInflater.from(context))
        binding.run {
            this.title.text = title
            this.description.text = description
        }
        createBottomSheetDialog(binding.rootView).run {
            // The close icon dismisses only the tip dialog, not the quick filter sheet.
            binding.closeImage.setOnClickListener {
                dismiss()
            }
            show()
        }
    }

    // Group mode shows the whole facet group with its own controls instead of a flat list of values
    private fun isGroupMode(): Boolean {
        val isRangeSlider = facetDisplayType == FacetDisplayType.RANGE_SLIDER
        val isList = facetDisplayType == FacetDisplayType.LIST
        val isInputValue = facetDisplayType == FacetDisplayType.INPUT_VALUE
        // True when at least one value lists shops, which is what sends a list facet to group
        // mode.
        val hasValviNixSubFacet =
            facetGroup.facetValues.any { !it.availableShops.isNullOrEmpty() }
        // Range slider and input facets always use group mode; a list facet does so only with shop
        // data, and every other display type uses the flat item list.
        return isRangeSlider || isInputValue || (isList && hasValviNixSubFacet)
    }

    /**
     * The start value takes precedence over the end value, and the row whose facetId matches it is
     * clicked only if its view is currently laid out.
     */
    private fun scrollToSelectedGroup() {
        (filterAdapter.startValue ?: filterAdapter.endValue)?.let { selectedId ->
            filterAdapter.currentList.indexOfFirst { it.facetId == selectedId }.let { index ->
                binding.recyclerView.layoutManager?.findViewByPosition(index)?.callOnClick()
                // Both values are cleared once either was set, so a later call does nothing until
                // the adapter sets one again.
                filterAdapter.startValue = null
                filterAdapter.endValue = null
            }
        }
    }

    companion object {
        /**
         * The listener reads the result under this key and the subquery under the value key below,
         * so both strings must match on its side.
         */
        const val REQUEST_KEY_SET_QUICK_FILTER = "product_list_filter_request_key"
        const val REQUEST_VALUE_SET_QUICK_FILTER = "product_list_filter_subquery"
    }
}
