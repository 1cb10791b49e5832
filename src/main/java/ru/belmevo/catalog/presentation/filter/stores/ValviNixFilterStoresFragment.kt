/*
 * Shows a filter screen for picking a store facet and stores, with all state kept in a view model
 * obtained through appViewModels. The facets passed in the navigation args seed the view model
 * when the view is ready and again on retry. LiveData observers then toggle the reset, apply,
 * search and count views, feed the two adapters and render the loading state. A successful apply
 * either posts a fragment result and navigates back, or stores the returned subquery in
 * pendingFacetId for a later apply.
 */
package ru.belmevo.catalog.presentation.filter.stores

import app.analytics.AnalyticsInfoProvider as AnalyticsAppInfoHelper
import app.catalog.filter.ValviNixFacetAdapter
import app.catalog.filter.ValviNixFilterStoresFragmentArgs
import app.catalog.filter.ValviNixFilterStoresTextWatcher
import app.catalog.filter.ValviNixFilterViewModel
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.theme.addDividerDecoration
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.catalog.databinding.FragmentValviNixFilterStoresBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class ValviNixFilterStoresFragment :
    BaseCatalogFragment(R.layout.fragment_self_delivery_filter_stores) {

    private val binding: FragmentValviNixFilterStoresBinding by viewBinding(FragmentValviNixFilterStoresBinding::bind)

    internal val viewModel: ValviNixFilterViewModel by appViewModels()
    private val args: ValviNixFilterStoresFragmentArgs by navArgs()

    @Inject
    lateinit var analyticsAppInfoHelper: AnalyticsAppInfoHelper

    @Inject
    lateinit var facetItemsAdapter: ValviNixFacetAdapter

    @Inject
    lateinit var storesAdapter: ValviNixFilterStoresAdapter

    override fun onViewReady() {
        // The facet array from the args is copied into a list. The retry handler set up in
        // onSetupLayout makes the same call.
        viewModel.setFacets(args.facetItems.toList())
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            observeLiveData(facets) { items ->
                val isAnySelectedItemOnLastTab = items.any { it.selectedByUser }
                binding.toolbar.menu.findItem(R.id.reset).isVisible = isAnySelectedItemOnLastTab
                binding.buttonApply.isVisible = isAnySelectedItemOnLastTab
                binding.searchView.isVisible = isAnySelectedItemOnLastTab
                binding.textViewSelectedCount.isVisible = isAnySelectedItemOnLastTab
                facetItemsAdapter.submitList(items)
            }
            observeLiveData(shops) { shops ->
                renderLoadableResult(binding.stateViewFlipper, shops, false)
                if (shops is Result.Success) {
                    storesAdapter.submitList(shops.value)
                }
            }
            observeLiveData(counts) { (selectedCount, foundCount) ->
                binding.textViewSelectedCount.text = getString(
                    R.string.filter_self_delivery_selected_count_template,
                    selectedCount
                )
                // With 3 stores selected and 12 found, the button uses 3. With none selected it
                // uses the found count, 12.
                val applyCount = if (selectedCount > 0) selectedCount else foundCount
                val applyButtonText = resources.getQuantityString(
                    R.plurals.filter_self_delivery_apply_button_template,
                    applyCount,
                    applyCount
                )
                binding.buttonApply.text = applyButtonText
            }
            // The values from selectedCount and totalCount are string resource ids, resolved here
            // and shown as an error snackbar and an info snackbar.
            observeLiveData(selectedCount) { error ->
                showErrorSnackbar(getString(error))
            }
            observeLiveData(totalCount) { message ->
                infoSnackbar(message = getString(message))
            }
            // One dialog is created per binding and reused, so each applyResult emission updates
            // the same dialog.
            val applyButtonDialog = getLoadableProgressDialog()
            observeLiveData(applyResult) { result ->
                applyButtonDialog.applyLoadState(result)
                if (result is Result.Success) {
                    val applyData = result.value
                    if (applyData.needGoBack) {
                        setFragmentResult(
                            "select_self_delivery_request_key",
                            bundleOf(
                                "select_self_delivery_subquery" to (applyData.subquery
                                    ?: viewModel.pendingFacetId)
                            )
                        )
                        viewModel.navigateBack()
                    } else {
                        // The screen stays open and the subquery is kept, so a later apply that
                        // navigates back can fall back to it.
                        viewModel.pendingFacetId = applyData.subquery
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitKeyboardInsetsWithPadding()
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The callback is tied to the view lifecycle. If a facet was applied but none is selected
        // now, back runs applyFilter, and any navigation then comes from the applyResult observer.
        // The toolbar arrow above calls navigateUp directly and skips this check.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            if (viewModel.selectedFacetId == null && viewModel.appliedFacetId != null) viewModel.applyFilter()
            else viewModel.navigateBack()
        }
        binding.toolbar.menu.findItem(R.id.reset).apply {
            setOnMenuItemClickListener { _ -> onResetClick(); true }
        }.isVisible = false
        binding.searchView.editText.addTextChangedListener(ValviNixFilterStoresTextWatcher(this))
        binding.recyclerViewFacetItems.apply {
            facetItemsAdapter.onItemClick = viewModel::selectFacet
            adapter = facetItemsAdapter
            addDividerDecoration()
        }
        binding.recyclerViewStores.apply {
            emptyView = binding.emptyView
            // The callback also runs with other visibility values, but it acts only when the
            // placeholder becomes visible.
            onEmptyViewStateChangeListener = { visibility ->
                // No empty placeholder while a search query is entered
                if (visibility == View.VISIBLE && viewModel.searchText.isNotEmpty()) {
                    binding.emptyView.isVisible = false
                }
            }
            storesAdapter.onItemClick = viewModel::onStoreClick
            adapter = storesAdapter
            addDividerDecoration()
            // Clearing the item animator turns off change animations when the stores list is
            // resubmitted.
            itemAnimator = null
        }
        binding.buttonApply.setOnClickListener { viewModel.applyFilter() }
        binding.stateViewFlipper.setRetryMethod {
            viewModel.setFacets(args.facetItems.toList())
        }

    }

    private fun onResetClick() {
        viewModel.resetSelectedStores(args.facetItems)
    }

    override val screenInfo: ScreenInfo by lazy {
        // The lazy block runs once, so the screen name comes from the app info at first access and
        // does not change after that.
        val isFromFilters = analyticsAppInfoHelper.getAppInfo().currentScreenName == "Filters"
        val screenName = if (isFromFilters) "Filters" else "StoresList"
        ScreenInfo(screenName = screenName, deepLink = if (isFromFilters) "" else "example://stores/mycity")
    }
}
