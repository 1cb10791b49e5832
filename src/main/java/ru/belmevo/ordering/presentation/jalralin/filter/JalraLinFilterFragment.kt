/*
 * Lets the user edit a pickup-point filter without changing the list until they confirm. The
 * edited copy lives in FilterCopyViewModel and is seeded from the filter of the shared
 * JalraLinCommonViewModel. Each change to the copy reselects the check rows and recounts the
 * matching points on the submit button. Only the submit button writes the copy back to the shared
 * view model, then navigates back. The lateinit adapters and helper must be set before
 * onSetupLayout or onBindViewModel use them.
 */
package ru.belmevo.ordering.presentation.jalralin.filter

import android.os.Bundle
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import filter.copy.FilterCopyViewModel
import kz.belmevo.android.app.R
import ordering.PickpointFilterUtils
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.ordering.databinding.FragmentJalraLinFilterBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.jalralin.JalraLinCommonViewModel
import screen.tracking.ScreenInfo

/**
 * The pickup-point filter, written from its callers: the types and services of the loaded pickup points as
 * check rows, edited on a copy of the filter; "reset" empties the copy, "show" applies it to the list and goes back.
 */
class JalraLinFilterFragment : BaseOrderingFragment(R.layout.fragment_jalra_lin_filter) {

    private val binding by viewBinding(FragmentJalraLinFilterBinding::bind)

    val viewModel: FilterCopyViewModel by appViewModels()

    /**
     * Scoped to the external pickup nav graph, so this screen reads the same filter and pickpoints
     * that the rest of that graph uses.
     */
    private val commonViewModel: JalraLinCommonViewModel by navGraphViewModels(R.id.external_pickup_graph) { viewModelFactory }

    lateinit var typesAdapter: PickpointTypesAdapter

    lateinit var servicesAdapter: PickpointServicesAdapter

    lateinit var jalraLinFilterHelper: PickpointFilterUtils

    override val screenInfo = ScreenInfo(screenName = "Checkout")

    override fun onViewReady() {
        // Seeds the copy only when it has none, so an edit in progress is kept when the view is
        // rebuilt while the view model lives.
        if (viewModel.copies.value == null) viewModel.applyFilter(commonViewModel.filter)
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            toolbar.setOnMenuItemClickListener {
                // The menu item resets only the copy; the list keeps its filter until submit.
                viewModel.applyFilter(app.pickup.filter.JalraLinFilter.EMPTY)
                true
            }
            typesAdapter.onItemClick = viewModel::onTypeClick
            servicesAdapter.onItemClick = viewModel::onServiceClick
            recyclerViewTypes.adapter = typesAdapter
            recyclerViewServices.adapter = servicesAdapter
            buttonSubmit.setOnClickListener { onSubmitButtonClick() }
        }
        // Rows are built from all loaded pickpoints, not the filtered ones, so every type and
        // service stays on offer.
        val pickpoints = commonViewModel.getPickpoints()
        typesAdapter.submitList(commonViewModel.jalraLinFilterContentFactory.types(pickpoints))
        servicesAdapter.submitList(commonViewModel.jalraLinFilterContentFactory.services(pickpoints))
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observe(viewModel.copies) { filter ->
            typesAdapter.selectedIds = filter.pickpointTypeIds
            servicesAdapter.selectedIds = filter.providedServiceIds
            // Both lists are redrawn in full, because selection is held in the adapters'
            // selectedIds and not in the submitted items.
            typesAdapter.notifyDataSetChanged()
            servicesAdapter.notifyDataSetChanged()
            // Counts the points the copy would keep. For example, 12 loaded points of which 5
            // match put 5 into the button text.
            val count = jalraLinFilterHelper.filterPickpoints(filter, commonViewModel.getPickpoints()).size
            binding.buttonSubmit.text = getString(R.string.pickup_filter_show, count)
        }
    }

    /** The edited copy becomes the list's filter. */
    fun applyFilter() {
        // With no copy yet, the empty filter is applied, which clears the list's filter.
        commonViewModel.applyFilter(viewModel.copies.value ?: app.pickup.filter.JalraLinFilter.EMPTY)
    }

    fun onSubmitButtonClick() {
        // Applied before going back, so the list has the new filter when it shows again.
        applyFilter()
        viewModel.navigateBack()
    }
}
