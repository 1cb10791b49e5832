/*
 * Shows one facet group's values as a toggleable list. The list is seeded from navigation
 * arguments and then kept in step with the view model's product metadata. onViewReady pushes the
 * argument facet group and guide list into the view model. onBindViewModel observes metadata,
 * facet items and the selected count, and onSetupLayout wires the toolbar, search, list and back
 * handling. Back press, toolbar navigation and the apply button all go through returnResult, which
 * posts the current subquery reference as a fragment result before navigating back.
 */
package ru.belmevo.catalog.presentation.filter.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.theme.createBottomSheetDialog
import catalog.filter.nested.FilterNestedFragmentArgs
import catalog.filter.nested.FilterNestedViewModel
import catalog.filter.nested.FilterQueryTextWatcher
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2
import app.binding4.FilterTipDialogBinding
import ru.belmevo.catalog.databinding.FragmentFilterNestedBinding
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class FilterNestedFragment : BaseCatalogFragment(R.layout.fragment_filter_nested) {

    override val screenInfo: ScreenInfo = ScreenInfo(
        screenName = "Filters"
    )

    val viewModel: FilterNestedViewModel by appViewModels()

    private val binding by viewBinding(FragmentFilterNestedBinding::bind)

    private val args: FilterNestedFragmentArgs by navArgs()

    @Inject
    lateinit var itemAdapter: NestedFacetItemsAdapter

    @Inject
    lateinit var catalogRemoteConfigManager: CatalogRemoteConfigManager

    override fun onViewReady() {
        // The argument position seeds the view model before any metadata arrives; each later
        // successful result replaces it with meta.count.
        viewModel.applyFacetGroup(
            facetGroup = args.params.facetGroup,
            position = args.params.position
        )

        viewModel.applyGuideFacetList(args.params.guideFacetList)
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        val progressDialog = getLoadableProgressDialog()

        observe(viewModel.productsMetaResultView) { result ->
            progressDialog.applyLoadState(result)

            when {
                result is Result2.Success -> {
                    val meta = result.value
                    // Only the group whose facetId matches the one that was opened is applied. If
                    // refreshed metadata lacks it, the list and the reset item keep their previous
                    // state.
                    val facetGroup = meta.facets.find { facetGroup ->
                        facetGroup.facetId == args.params.facetGroup.facetId
                    }
                    if (facetGroup != null) {
                        viewModel.applyFacetGroup(facetGroup, position = meta.count)
                        // Reset stays visible only while subqueryWoFacetVals is non-empty,
                        // repeating the initial check made in onSetupLayout.
                        binding.toolbar.menu.findItem(R.id.reset).isVisible =
                            facetGroup.subqueryWoFacetVals.isNotEmpty()
                    }
                }

                result is Result2.Failure -> {
                    // Keep the snackbar above the apply button
                    val snackbarBottomMargin = with(binding.buttonApply) {
                        // For example, a 48px button with a 16px bottom margin gives an offset of
                        // 64; layout params without margins count as 0.
                        height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    }
                    showParsedErrorSnackbar(
                        result.error, offset = snackbarBottomMargin
                    )
                }
            }
        }

        observe(viewModel.facetItems) { facetItems ->
            renderLoadableResult(binding.stateViewFlipper, Result2.success(Unit), false)
            itemAdapter.submitList(facetItems)
        }

        observe(viewModel.selectedIndex) { count ->
            with(binding.buttonApply) {
                // A count of 3 fills the template with the plural form for 3. A count of 0 shows
                // the empty text and disables apply.
                text = if (count > 0) {
                    getString(
                        R.string.filter_apply_template,
                        resources.getQuantityString(R.plurals.products, count, count)
                    )
                } else {
                    getString(R.string.products_empty)
                }
                isEnabled = count > 0
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?): Unit = with(binding) {
        root.fitKeyboardInsetsWithPadding()

        // Bound to viewLifecycleOwner, so the callback is dropped with the view; while active,
        // back press returns the result instead of only popping.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            returnResult()
        }

        with(toolbar) {
            setNavigationOnClickListener { returnResult() }

            menu.findItem(R.id.reset).apply {
                setOnMenuItemClickListener {
                    viewModel.resetFilter()
                    true
                }
                isVisible = args.params.facetGroup.subqueryWoFacetVals.isNotEmpty()
            }
        }

        with(searchView) {
            // Search is hidden only for the availability facet.
            isVisible = args.params.facetGroup.facetId != SEARCH_AVAILABILITY_FACET_ID
            editText.hint = catalogRemoteConfigManager.getConfiguration().searchHint
            editText.addTextChangedListener(FilterQueryTextWatcher(this@FilterNestedFragment))
        }

        with(recyclerView) {
            binding.emptyView.setEmptyAnimation(0)
            itemAdapter.apply {
                onToggleClick = viewModel::onToggleClick
                onTipClick = this@FilterNestedFragment::showTipDialog
            }
            emptyView = binding.emptyView
            // With no item animator, rows replaced by submitList change without animation.
            itemAnimator = null
            adapter = itemAdapter
        }

        toolbar.title = args.params.facetGroup.caption
        buttonApply.setOnClickListener { returnResult() }
    }

    private fun showTipDialog(title: String, url: String) {
        val dialogBinding =
            FilterTipDialogBinding.inflate(LayoutInflater.from(context))
        with(dialogBinding) {
            this.title.text = title
            description.text = url
        }
        with(createBottomSheetDialog(dialogBinding.rootView)) {
            dialogBinding.closeImage.setOnClickListener { dismiss() }
            show()
        }
    }

    private fun returnResult() {
        setFragmentResult(
            requestKey = FILTER_NESTED_REQUEST_CODE,
            result = bundleOf(
                "filter_nested_subquery" to viewModel.productsMetaResult.value?.valueOrNull()?.subqueryReference
            )
        )

        // The result is set before navigating back, so it is already posted when the screen
        // leaves.
        viewModel.navigateBack()
    }

    private companion object {

        const val FILTER_NESTED_REQUEST_CODE: String =
            "filter_nested_request_code"

        /**
         * The facetId for which onSetupLayout hides the search field.
         */
        const val SEARCH_AVAILABILITY_FACET_ID = "availability"
    }
}
