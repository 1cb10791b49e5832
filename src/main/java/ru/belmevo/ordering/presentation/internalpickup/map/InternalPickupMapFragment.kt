/*
 * Shows internal pickup stores on a map. Store lists come from InternalPickupCommonViewModel,
 * which all destinations of internal_pickup_graph share. The map's own view model gets the route
 * from the arguments each time it is read. restoreState adds an availability view to the bottom
 * sheet, selectStore fills it, and onDestroyView drops it.
 */
package ru.belmevo.ordering.presentation.internalpickup.map

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.navigation.navGraphViewModels
import kz.belmevo.android.app.R
import app.result.Result2 as LoadableResult
import app.models.ShopBase2 as Store
import app.navigation5.NavDestinationHolder
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager
import ru.belmevo.ordering.presentation.internalpickup.InternalPickupCommonViewModel
import ru.belmevo.ordering.presentation.internalpickup.tab.InternalPickupParams
import ru.belmevo.ordering.presentation.views.ShopInternalAvailabilityView
import ru.belmevo.subfeaturebasestores.presentation.basemap.BaseStoresMapFragment
import storemap.BaseStoresMapViewModel

class InternalPickupMapFragment : BaseStoresMapFragment() {

    /**
     * Must be set before selectStore runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var orderingRemoteConfigManager: OrderingRemoteConfigManager

    // Scoped to this fragment's own view model store
    private val mapViewModel: NavDestinationHolder by createViewModelLazy(
        NavDestinationHolder::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Scoped to the navigation graph, so the instance lives while the graph is on the back stack.
     */
    private val commonViewModel: InternalPickupCommonViewModel by navGraphViewModels(R.id.internal_pickup_graph) { viewModelFactory }

    /**
     * Null when there are no arguments or the key is absent; viewModel then falls back through
     * orEmpty.
     */
    private val params by lazy { arguments?.getParcelable<InternalPickupParams>("internal_pickup_map_params") }

    private var shopInternalAvailabilityView: ShopInternalAvailabilityView? = null

    override val isPluginsEnabled: Boolean = false

    override fun restoreState(savedInstanceState: Bundle?) {
        val binding = binding
        super.restoreState(savedInstanceState)
        // Kept in a field so selectStore can reach it after the bottom sheet holds it.
        val view = ShopInternalAvailabilityView(binding.root.context)
        shopInternalAvailabilityView = view
        binding.frameLayoutBottomSheet.addView(view)
    }

    override fun selectStore(store: Store) {
        // The safe call skips binding if restoreState has not run or the view was destroyed.
        shopInternalAvailabilityView?.bindStore(
            mapViewModel::onStoreClick,
            commonViewModel::setInternalPickup,
            store,
            inventoryPeriodText,
            false,
            orderingRemoteConfigManager.getConfiguration().pickupAvailabilityTimeEnabled
        )
    }

    override val viewModel: BaseStoresMapViewModel get() {
        // Assigned on every read of viewModel, not once, so the route follows the current params.
        mapViewModel.route = params?.obtainPointId.orEmpty()
        return mapViewModel
    }

    /**
     * Gives an empty list when nothing is loaded, whereas getStores returns null in that case.
     */
    override val allStores: List<Store> get() = commonViewModel.availabilities.value?.valueOrNull().orEmpty()

    override fun getStores(): List<Store>? = commonViewModel.filteredAvailabilities.value?.valueOrNull()

    override val resultFlow: LiveData<LoadableResult<Any>> get() =
        commonViewModel.filteredAvailabilities as LiveData<LoadableResult<Any>>

    override fun onDestroyView() {
        shopInternalAvailabilityView = null
        super.onDestroyView()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Wrapping the context applies the Ordering style to every view this fragment inflates.
        val themedInflater = layoutInflater.cloneInContext(
            ContextThemeWrapper(
                requireContext(),
                R.style.SmUiAppTheme_Ordering
            )
        )
        return themedInflater
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
