/*
 * Shows the pickup-point filter screen for the delivery method flow. The screen starts from the
 * points and filters already held by the graph-scoped ZenriDex view model. It edits them through
 * its own filter view model. When the filter view model emits a result, the new filters are copied
 * back into the shared view model, the point list is reloaded, and the screen closes.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.filter

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import app.ordering.model2.FiltersData
import app.zenridex.filter.ZenriDexFilterAdapter
import app.zenridex.filter.ZenriDexFilterViewModel
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.theme.addDividerDecoration
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.ordering.databinding.FragmentDeliveryMethodZenriDexFilterBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.deliverymethods2.DeliveryMethodZenriDexViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

class DeliveryMethodZenriDexFilterFragment : BaseOrderingFragment(R.layout.fragment_delivery_method_self_point_filter) {

    @Inject
    lateinit var filterItemsAdapter: ZenriDexFilterAdapter

    private val binding by viewBinding(FragmentDeliveryMethodZenriDexFilterBinding::bind)

    internal val filterViewModel: ZenriDexFilterViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Scoped to the delivery method navigation graph, so the filters written here are seen by the
     * other screens in that graph.
     */
    private val zenriDexViewModel: DeliveryMethodZenriDexViewModel by navGraphViewModels(R.id.delivery_method_graph) {
        viewModelFactory
    }

    override fun onViewReady() {
        val filterViewModel = filterViewModel
        // Falls back to an empty list when no result is loaded yet, and to FiltersData.EMPTY
        // when no filters were set.
        val selfPoints = zenriDexViewModel.selfPoints.value?.valueOrNull() ?: emptyList()
        val filters = zenriDexViewModel.filterItems.value ?: FiltersData.EMPTY
        filterViewModel.setInitialData(selfPoints, filters)
    }

    override fun setupViews() {
        val filterViewModel = filterViewModel

        navigate(filterViewModel)

        // Every new filter state replaces the adapter's list, and the RecyclerView redraws the
        // toggled items.
        observeLiveData(filterViewModel.filters) { filtersData ->
            filterItemsAdapter.submitList(filtersData.items)
        }
        // The filters must be stored before updateSelfPoints runs, so the reload uses them. The
        // search query and the picked point are cleared first, so no result from the old filters
        // is left selected.
        observeLiveData(filterViewModel.selfPoints) { newFiltersData ->
            with(zenriDexViewModel) {
                filterItems.value = newFiltersData
                searchQuery = ""
                setPickPoint(null, emptyList())
                searchActive = true
                updateSelfPoints()
            }
            filterViewModel.navigateBack()
        }
        // The count is passed both to pick the plural form and as the format argument. For
        // example, 3 gives the label for three points.
        observeLiveData(filterViewModel.count) { count ->
            binding.buttonApply.text = resources.getQuantityString(
                R.plurals.ordering2_self_point_filter_apply_label,
                count,
                count
            )
        }
    }

    override fun restoreState(state: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        with(binding.toolbar) {
            setNavigationOnClickListener {
                filterViewModel.navigateBack()
            }
            // Returning true consumes the menu click after the filters are reset.
            menu.findItem(R.id.reset).setOnMenuItemClickListener {
                filterViewModel.resetFilters()
                true
            }
        }
        binding.buttonApply.setOnClickListener {
            filterViewModel.applyFilters()
        }
        with(binding.recyclerView) {
            // The click handler is set before the adapter is attached, so the first bound items
            // already toggle filters.
            filterItemsAdapter.onItemClick = filterViewModel::onToggleFilter
            adapter = filterItemsAdapter
            // The header decorator reads the same adapter instance, so headers follow the list
            // that filters submits.
            addItemDecoration(FilterItemHeaderDecorator(this, filterItemsAdapter))
            addDividerDecoration()
        }
    }
}
