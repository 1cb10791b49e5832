/*
 * Shows, on a map, the stores that stock a product. Stores and their result stream come to the
 * base map fragment from the graph-scoped StoresListViewModel that the list screen also uses.
 * Clicks on a store go to the fragment's own StoresMapViewModel. A ShopSkuAvailabilityView is
 * attached to the bottom sheet in restoreState, filled on selection and released in onDestroyView.
 */
package ru.belmevo.catalog.presentation.product.availability.map

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.navigation.navGraphViewModels
import catalog.availability.StoresListViewModel
import catalog.availability.map.StoresMapViewModel
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.catalog.presentation.views.ShopSkuAvailabilityView
import app.result.Result2 as LoadableResult
import app.catalog.StoreItemSkuAvailability as Store
import app.models.ShopBase2
import ru.belmevo.subfeaturebasestores.presentation.basemap.BaseStoresMapFragment
import storemap.BaseStoresMapViewModel

class ValviNixProductStoresMapFragment : BaseStoresMapFragment() {

    private val storesMapViewModel by createViewModelLazy(
        StoresMapViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private val commonViewModel by navGraphViewModels<StoresListViewModel>(
        R.id.self_delivery_product_stores_graph
    ) {
        viewModelFactory
    }

    @Inject
    lateinit var catalogRemoteConfigManager: CatalogRemoteConfigManager

    private var availabilityView: ShopSkuAvailabilityView? = null

    override val isPluginsEnabled: Boolean = false

    override val viewModel: BaseStoresMapViewModel get() = storesMapViewModel

    /**
     * Falls back to an empty list when there is no value yet or valueOrNull yields null.
     */
    override val allStores: List<ShopBase2> get() = commonViewModel
        .availabilities
        .value
        ?.valueOrNull()
        .orEmpty()

    /**
     * Unlike allStores, this stays null instead of empty when no filtered value is available.
     */
    override fun getStores(): List<Store>? = commonViewModel
        .filteredAvailabilities
        .value
        ?.valueOrNull()

    /**
     * Casts the element type to Any so the base fragment can observe the filtered stream without
     * knowing its type.
     */
    override val resultFlow: LiveData<LoadableResult<Any>> get() =
        commonViewModel.filteredAvailabilities as LiveData<LoadableResult<Any>>

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        // The view exists only after restoreState, so selectStore does nothing before then.
        availabilityView = binding.run {
            ShopSkuAvailabilityView(root.context).also(frameLayoutBottomSheet::addView)
        }
    }

    override fun selectStore(store: ShopBase2) {
        // Pickup info shows only when the remote configuration enables
        // pickupAvailabilityTimeEnabled.
        availabilityView?.bind(
            store = store,
            onStoreClick = storesMapViewModel::onStoreClick,
            false,
            shopInventoryFormatter = inventoryPeriodText,
            showPickupInfo = catalogRemoteConfigManager
                .getConfiguration().pickupAvailabilityTimeEnabled
        )
    }

    override fun onDestroyView() {
        // Dropped before base teardown so the fragment holds no bottom-sheet view once its view is
        // destroyed.
        availabilityView = null
        super.onDestroyView()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val style = R.style.SmUiAppTheme_Catalog

        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(
            ContextThemeWrapper(
                requireContext(),
                style
            )
        )
    }
}
