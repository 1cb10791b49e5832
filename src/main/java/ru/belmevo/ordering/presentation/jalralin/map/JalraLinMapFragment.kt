/*
 * Shows external pickup stores on a map built on BaseStoresMapFragment. The map's data comes from
 * the graph-scoped JalraLinCommonViewModel: filtered results feed the result flow and store list,
 * while unfiltered search results feed allStores. The SearchFormViewModel query is set to the
 * obtain point id each time viewModel is read. Selecting a store fills a bottom-sheet availability
 * view, and its pickup action goes to the common view model.
 */
package ru.belmevo.ordering.presentation.jalralin.map

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.lifecycle.LiveData
import androidx.navigation.navGraphViewModels
import kz.belmevo.android.app.R
import app.result.Result2
import app.result.Result2 as LoadableResult
import ru.belmevo.ordering.presentation.jalralin.JalraLinCommonViewModel
import ru.belmevo.ordering.presentation.views.ShopExternalAvailabilityView
import app.models.ShopBase2 as Store
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.subfeaturebasestores.presentation.basemap.BaseStoresMapFragment
import app.searchform.SearchFormViewModel
import storemap.BaseStoresMapViewModel

class JalraLinMapFragment : BaseStoresMapFragment() {
    override val isPluginsEnabled = false

    private var shopAvailabilityView: ShopExternalAvailabilityView? = null

    private val mapViewModel by appViewModels<SearchFormViewModel>()
    /**
     * Scoped to the external pickup navigation graph, so destinations in that graph share one
     * instance.
     */
    private val commonViewModel by navGraphViewModels<JalraLinCommonViewModel>(R.id.external_pickup_graph) {
        viewModelFactory
    }

    /**
     * This is an empty string when there are no arguments or the key is absent.
     */
    private val obtainPointId by lazy { arguments?.getString("obtain_point_id_param") ?: "" }

    override val viewModel: BaseStoresMapViewModel get() {
        mapViewModel.query = obtainPointId
        return mapViewModel
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            super.restoreState(savedInstanceState)
            // The view is created again on every restoreState, and onDestroyView drops the
            // reference.
            shopAvailabilityView = ShopExternalAvailabilityView(root.context).also {
                frameLayoutBottomSheet.addView(it)
            }
        }
    }

    override fun selectStore(store: Store) {
        // Does nothing when the view is absent, such as after onDestroyView.
        shopAvailabilityView?.bindStore(
            store = store,
            shopInventoryFormatter = inventoryPeriodText,
            onStoreClick = mapViewModel::onStoreClick,
            onSelectPickup = commonViewModel::setJalraLin
        )
    }

    override val resultFlow: LiveData<LoadableResult<Any>> get() =
        commonViewModel.filteredResult as LiveData<LoadableResult<Any>>

    /**
     * Returns null until filteredResult holds a value.
     */
    override fun getStores(): List<Store>? =
        (commonViewModel.filteredResult.value as Result2<List<Store>>?)?.valueOrNull()

    /**
     * Returns an empty list, not null, when there is no search result yet.
     */
    override val allStores: List<Store> get() = commonViewModel.searchResult.value?.valueOrNull().orEmpty()

    override fun onDestroyView() {
        shopAvailabilityView = null
        super.onDestroyView()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Wraps the context in the ordering theme so that views inflated here pick up its styles.
        return inflater.cloneInContext(
            ContextThemeWrapper(
                requireContext(),
                R.style.SmUiAppTheme_Ordering
            )
        )
    }

    companion object
}
