/*
 * Shows one store's detail screen and keeps its favorite toggle in sync. The store id and deep
 * link come from the navigation arguments, and the store data comes from StoreDetailViewModel.
 * Favorite add and delete requests go to a StoresCommonViewModel scoped to the stores graph, and
 * its change events feed back through onBindViewModel. restoreState inflates the stub binding that
 * showStore and updateFavoriteState later write into.
 */
package ru.belmevo.stores.presentation.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import binding.ShopDetailBinding
import app.mappers.StoreMapper
import app.store.model.StoreDetailFavoriteState
import app.theme.dialPhone as callPhone
import app.result.getSuccessOrPayload
import app.result.getSuccessOrThrow
import app.result.isSuccess
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as LoadableResult
import ru.belmevo.stores.presentation.common.StoresCommonViewModel
import app.models.ShopDetail
import ru.belmevo.commonarchitecture.presentation.base.showSnackBarInfoDefaults
import app.models.ShopItem
import ru.belmevo.subfeaturebasestores.presentation.basedetail.BaseStoreDetailFragment
import screen.tracking.ScreenInfo
import store.detail.GeoPointViewModel
import store.filter.StorePinRenderer
import storedetail.StoreDetailFragmentArgs
import storedetail.StoreDetailViewModel

class StoreDetailFragment : BaseStoreDetailFragment() {

    private val navArgs by navArgs<StoreDetailFragmentArgs>()

    private val detailViewModel by viewModels<StoreDetailViewModel> { viewModelFactory }

    /**
     * Scoped to R.id.stores_graph, so every fragment in that graph that requests this view model
     * gets the same instance instead of one per fragment.
     */
    private val storesViewModel by navGraphViewModels<StoresCommonViewModel>(R.id.stores_graph) { viewModelFactory }

    override val viewModel: GeoPointViewModel
        get() = detailViewModel

    override val storeId: String
        get() = navArgs.shopNumber

    /**
     * Null until the store LiveData holds a loaded value, since valueOrNull yields nothing for
     * other states.
     */
    override val store: ShopItem?
        get() = detailViewModel.store.value?.valueOrNull()

    /**
     * The cast only widens the result's type parameter for the base class; LiveData generics are
     * erased at runtime, so nothing is checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override val storeLiveData: LiveData<LoadableResult<*>>
        get() = detailViewModel.store as LiveData<LoadableResult<*>>

    lateinit var stubContentBinding: ShopDetailBinding

    /**
     * Lazy, so the deep link is built from shopNumber on first use and then kept for the
     * fragment's lifetime.
     */
    override val screenInfo by lazy {
        ScreenInfo(
            screenName = "Stores",
            deepLink = "shopapp://store/${navArgs.shopNumber}"
        )
    }

    @Inject
    lateinit var baseShopMapper: StoreMapper

    override fun onBindViewModel() {
        super.onBindViewModel()
        navigate(detailViewModel)
        // Each favorite change event runs three independent checks, and more than one can fire for
        // the same event.
        observe(storesViewModel.favoriteChangeEventsLiveData) { result ->
            val isFavorite = result.getSuccessOrPayload()?.isFavorite

            // The snackbar appears only for a successful add; a successful removal updates state
            // without any message.
            if (result.isSuccess && result.getSuccessOrThrow().isFavorite) {
                showSnackBarInfoDefaults(
                    actionText = getString(R.string.store_favorite_add_success_action_text),
                    message = getString(R.string.store_favorite_add_success),
                    action = detailViewModel::openFavoriteStores,
                    bottomMargin = snackbarBottomMargin
                )
            }

            if (result.isSuccess) {
                // Writing a copy back into mutableStore keeps the view model's store in line with
                // the new favorite flag, so later reads of store see it.
                detailViewModel.mutableStore.value?.valueOrNull()?.let { store ->
                    detailViewModel.mutableStore.value =
                        LoadableResult.success(store.copy(isFavorite = result.getSuccessOrThrow().isFavorite))
                }
            }

            // Keyed only on isFavorite being non-null rather than on isSuccess, this branch
            // redraws the toggle and marker and uses false when progress is absent.
            if (isFavorite != null) {
                detailViewModel.store.value?.valueOrNull()?.let { store ->
                    val updatedStore = store.copy(
                        isFavorite = isFavorite,
                        progress = result.getSuccessOrPayload()?.progress ?: false
                    )
                    updateFavoriteState(updatedStore)
                    showStoreMarker(updatedStore)
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        // The favorite stub is inflated here, so showStore and updateFavoriteState must run after
        // restoreState or stubContentBinding is uninitialized.
        with(binding.stubContent) {
            layoutResource = R.layout.stub_content_store_detail_favorite_state
            val layout = inflate()
            stubContentBinding = ShopDetailBinding.bind(layout)
        }
    }

    override fun showStore(store: ShopItem) {
        with(stubContentBinding) {
            // Requires store.shop to be a ShopDetail; any other type makes the cast throw.
            with(store.shop as ShopDetail) {
                headerView.bind(this)
                inventoryView.bindInventory(inventory, shopInventoryFormatter)
                metroStationsView.setMetroStations(metroStations)
                addressView.bind(
                    address = address,
                    geoPoint = geoPoint,
                    onRouteButtonClicked = {
                        showRoute(it)
                    }
                )
                footerView.bindStore(
                    store = this,
                    onPhoneClick = { phone -> callPhone(phone) },
                    baseShopMapper = baseShopMapper
                )
            }
            // The same item must also implement StoreDetailFavoriteState, or this cast throws.
            updateFavoriteState(store as StoreDetailFavoriteState)
            showStoreMarker(store)
        }
    }

    override fun initStoreIconManager() {
        storeIconManager = StorePinRenderer(binding.root.context)
    }

    private fun updateFavoriteState(store: StoreDetailFavoriteState) {
        with(stubContentBinding) {
            // Example: while progress is true, the icon is hidden and the spinner shown; once
            // progress is false, the icon shows only for a signed-in user.
            imageViewFavorite.visibility =
                if (!store.progress && store.isSignedIn) View.VISIBLE else View.GONE
            progressBarFavorite.visibility =
                if (store.progress) View.VISIBLE else View.GONE
            imageViewFavorite.setImageResource(
                if (store.isFavorite) {
                    R.drawable.ic_favorite_active
                } else {
                    R.drawable.ic_favorite_detail
                }
            )
            // The listener captures this store snapshot, so each call rebinds it; a tap adds when
            // the last drawn state was not a favorite and deletes otherwise.
            imageViewFavorite.setOnClickListener {
                if (!store.isFavorite) {
                    storesViewModel.addFavoriteStore(store)
                } else {
                    storesViewModel.deleteFavoriteStore(store)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
