package ru.belmevo.stores.presentation.map

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navGraphViewModels
import storemap.BaseStoresMapViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import gmsmap.GmsCameraPosition
import gmsupdate.GmsCameraUpdate
import kz.belmevo.android.app.R
import mapposition.GoogleCameraPosition
import mapview.CameraUpdateWrapper
import app.result.Result2 as LoadableResult
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.stores.presentation.common.StoresCommonViewModel
import ru.belmevo.stores.presentation.views.ShopFavoriteStateView
import ru.belmevo.subfeaturebasestores.presentation.basemap.BaseStoresMapFragment
import storemodel.Store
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
        favoriteStateView = ShopFavoriteStateView(binding.root.context).also { binding.container.addView(it) }
        super.restoreState(savedInstanceState)
    }

    override fun onDestroyView() {
        // Removes the pin card added in restoreState, so a recreated view does not stack a second
        // one.
        binding.container.removeAllViews()
        favoriteStateView = null
        super.onDestroyView()
    }

    override fun isPluginsEnabled(): Boolean = false

    override fun selectStore(store: Store) {
        val shopsData = storesViewModel.storesLiveData.value?.valueOrNull()
        favoriteStateView?.bindStore(
            mapViewModel::onStoreClick,
            storesViewModel::onFavoriteChange,
            store,
            shopInventoryFormatter,
            shopsData?.isSignedIn ?: false,
            false,
        )
    }

    override fun fitCameraToStores() {
        val map = map ?: return
        // Nothing happens until loaded data carries a city, so the camera waits for the first
        // result with one.
        storesViewModel.storesLiveData.value?.valueOrNull()?.data?.city?.let { city ->
            if (!mapReady || cameraPositionApplied) return

            // Set before moving the camera, so later calls, such as on each new stores value,
            // never re-center it and override the user's panning.
            cameraPositionApplied = true
            // Restore the camera position kept by the view model, otherwise center on the city
            val position = mapViewModel.lastCameraPosition
            if (position != null) {
                // Requires the position to be Google Maps based; any other implementation throws
                // ClassCastException here.
                val cameraPosition = ((position as GoogleCameraPosition).position as GmsCameraPosition).cameraPosition
                map.moveCamera(
                    CameraUpdateWrapper(
                        GmsCameraUpdate(CameraUpdateFactory.newCameraPosition(cameraPosition)),
                    ),
                )
                // Cleared so the saved position is applied only once; the next fit centers on the
                // city instead.
                mapViewModel.lastCameraPosition = null
            } else {
                moveCameraTo(city.geoPoint, animate = true)
            }
        }
    }

    /**
     * Empty when not loaded, unlike getStores, which returns null then.
     */
    override fun getAllStores(): List<Store> = storesViewModel.storesState.value?.valueOrNull()?.data?.value.orEmpty()

    override fun getStores(): List<Store>? = storesViewModel.storesLiveData.value?.valueOrNull()?.data?.value

    override fun getResultFlow(): LiveData<LoadableResult<*>> =
        storesViewModel.storesLiveData as LiveData<LoadableResult<*>>

    override fun getViewModel(): BaseStoresMapViewModel = mapViewModel
}
