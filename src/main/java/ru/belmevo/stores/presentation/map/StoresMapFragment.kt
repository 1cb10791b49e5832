/*
 * Shows stores on a map by supplying a base map fragment with data from two view models: a
 * tab-scoped one that keeps the camera position and handles store clicks, and one scoped to the
 * stores navigation graph that holds the loaded store list. A favorite-state view is added to the
 * bottom sheet when state is restored and removed when the view is destroyed. Selecting a pin
 * binds the chosen store into that view. The camera is positioned at most once, guarded by
 * cameraPositionApplied.
 */
package ru.belmevo.stores.presentation.map

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.navGraphViewModels
import storemap.BaseStoresMapViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import app.map.marker.PositionWrapper as GoogleCameraPosition
import app.map.wrapper.CameraUpdateWrapper
import app.maps.CameraPositionWrapper as GmsCameraPosition
import app.models.ShopBase2
import kz.belmevo.android.app.R
import map.wrapper.CameraUpdateWrapper as GmsCameraUpdate
import app.result.Result2 as LoadableResult
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.stores.presentation.common.StoresCommonViewModel
import ru.belmevo.stores.presentation.views.ShopFavoriteStateView
import ru.belmevo.subfeaturebasestores.presentation.basemap.BaseStoresMapFragment
import app.store.model.StoreItemFavoriteState as Store
import store.filter.StorePinRenderer
import stores.StoresTabViewModel

class StoresMapFragment : BaseStoresMapFragment() {

    private val mapViewModel by appViewModels<StoresTabViewModel>()
    val storesViewModel: StoresCommonViewModel by navGraphViewModels(R.id.stores_graph) { viewModelFactory }

    private var favoriteStateView: ShopFavoriteStateView? = null

    override fun initStoreIconManager() {
        storeIconManager = StorePinRenderer(binding.root.context)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // The view is attached to the bottom sheet before super.restoreState runs.
        favoriteStateView = ShopFavoriteStateView(binding.root.context).also { binding.frameLayoutBottomSheet.addView(it) }
        super.restoreState(savedInstanceState)
    }

    override fun onDestroyView() {
        binding.frameLayoutBottomSheet.removeAllViews()
        // With the reference cleared, selectStore becomes a no-op through the safe call.
        favoriteStateView = null
        super.onDestroyView()
    }

    override val isPluginsEnabled: Boolean = false

    override fun selectStore(store: ShopBase2) {
        // Null while nothing is loaded, so the signed-in flag then falls back to false.
        val shopsData = storesViewModel.storesLiveData.value?.valueOrNull()
        // Expects the base fragment to pass a Store; any other ShopBase2 makes the cast throw.
        favoriteStateView?.bindStore(
            mapViewModel::onStoreClick,
            storesViewModel::onFavoriteChange,
            store as Store,
            inventoryPeriodText,
            shopsData?.isSignedIn ?: false,
            false,
        )
    }

    override fun fitCameraToStores() {
        val map = map ?: return
        // Nothing happens until a loaded result carries a city.
        storesViewModel.storesLiveData.value?.valueOrNull()?.data?.city?.let { city ->
            if (!mapReady || cameraPositionApplied) return

            // The flag is set before moving, so later calls leave the camera alone.
            cameraPositionApplied = true
            // Restore the camera position kept by the view model, otherwise center on the city
            val position = mapViewModel.lastCameraPosition
            if (position != null) {
                // Unwraps two wrapper layers to reach the Google camera position.
                val cameraPosition = ((position as GoogleCameraPosition).position as GmsCameraPosition).position
                map.moveCamera(
                    CameraUpdateWrapper(
                        GmsCameraUpdate(CameraUpdateFactory.newCameraPosition(cameraPosition)),
                    ),
                )
                // Cleared so a saved position is restored only once.
                mapViewModel.lastCameraPosition = null
            } else {
                moveCameraTo(city.geoPoint, animate = true)
            }
        }
    }

    /**
     * Reads storesState rather than storesLiveData and yields an empty list when nothing is
     * loaded, whereas getStores returns null.
     */
    override val allStores: List<ShopBase2> get() = storesViewModel.storesState.value?.valueOrNull()?.data?.list.orEmpty()

    override fun getStores(): List<Store>? = storesViewModel.storesLiveData.value?.valueOrNull()?.data?.list

    override val resultFlow: LiveData<LoadableResult<Any>> get() =
        storesViewModel.storesLiveData as LiveData<LoadableResult<Any>>

    override val viewModel: BaseStoresMapViewModel get() = mapViewModel
}
