/*
 * Drives the city list from SelectCityViewModel through three observed streams. Loading fills the
 * list and marks the current city; a tap goes to the view model, which reports back through
 * storedGeoDataEvent and then selectedCityEvent; the last one sets the fragment result and closes
 * the screen. The mode from the navigation args is passed to every load and selection call.
 */
package ru.belmevo.geo.presentation.selectcity

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsInfoProvider
import app.result.Result2 as Result
import by.kirich1409.viewbindingdelegate.viewBinding
import geo.databinding.SelectCityBinding
import geo.selectcity.SelectCityFragmentArgs
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.geo.api.presentation.SelectGeoMode
import ru.belmevo.geo.presentation.selectcity.list.CityAdapter
import support.FragmentSupportHelper

/**
 * The city choice (belmevo://geo/city?mode=MODE): the popular cities with the current one first; a tap stores the
 * city and hands it back under "select_geo_request_code" (the key "key_city", read by SelectGeoResultImpl).
 * Written from its callers (the injector, the two ScrollToTopRunnable classes) and SelectCityViewModel.
 */
internal class SelectCityFragment : BaseFragment(R.layout.geo_fragment_select_city) {

    val binding by viewBinding(SelectCityBinding::bind)

    val viewModel: SelectCityViewModel by appViewModels()

    private val navArgs: SelectCityFragmentArgs by navArgs()

    /**
     * Parsed on first use with valueOf, so an arg that names no SelectGeoMode constant throws
     * IllegalArgumentException then.
     */
    private val mode by lazy { SelectGeoMode.valueOf(navArgs.mode) }

    /**
     * These lateinit fields must be assigned before onSetupLayout, which reads cityAdapter, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentSupportHelper: FragmentSupportHelper
    lateinit var commonArchitecture: Any
    lateinit var cityAdapter: CityAdapter
    lateinit var appInfo: AnalyticsInfoProvider

    override fun onViewReady() {
        viewModel.loadCities(mode)
    }

    override fun onSetupLayout(savedInstanceState: android.os.Bundle?) {
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        // Passes the mode with the city so the view model knows which flow the choice belongs to.
        cityAdapter.onItemClick = { city -> viewModel.onCitySelected(city, mode) }
        binding.recyclerView.adapter = cityAdapter
        // Retry reloads with the same mode as the first load.
        binding.stateViewFlipper.setRetryMethod { viewModel.loadCities(mode) }
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observeLiveData(viewModel.popularCitiesState) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            if (result is Result.Success) {
                // Set before submitCities so that the rows bound from the new list already see
                // which city is current.
                cityAdapter.selectedCityId = result.value.selectedCity?.id
                cityAdapter.submitCities(result.value.popularCities, false, ScrollToTopRunnable(this))
            }
        }
        // A stored city is passed on to applyCitySelection; a null storedCity does nothing, and
        // states other than success or failure are ignored.
        observeLiveData(viewModel.storedGeoDataEvent) { result ->
            when (result) {
                is Result.Failure -> showParsedErrorSnackbar(result.error)
                is Result.Success -> result.value.storedCity?.let { viewModel.applyCitySelection(it, mode) }
                else -> Unit
            }
        }
        // The result is set before navigating back so the screen below can read it under
        // "key_city".
        observeLiveData(viewModel.selectedCityEvent) { city ->
            setFragmentResult("select_geo_request_code", bundleOf("key_city" to city))
            viewModel.navigateBack()
        }
    }

    /**
     * Jumps without animation to the first row.
     */
    fun scrollToTopAfterResume() {
        binding.recyclerView.scrollToPosition(0)
    }
}
